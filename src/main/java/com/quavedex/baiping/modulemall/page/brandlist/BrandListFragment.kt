/*
 * Shows the brands of one classify id as an alphabetical list under pinned first-letter headers,
 * with a side letter bar kept in step both ways. `initData` builds the views, then asks the view
 * model for that id's brands. The observed Success result is grouped by first letter, sorted, and
 * flattened into header and brand rows for the adapter, and the same letters replace the side
 * bar's. Scrolling highlights the letter of the first visible row, and touching the side bar
 * scrolls to that letter's header. `initView` must run before any result arrives, since
 * `mBrandAdapter` is lateinit.
 */
package com.quavedex.baiping.modulemall.page.brandlist

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.BrandListMultiItem
import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.isInRange
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.bbutils.BBChineseUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import java.text.Collator
import java.util.Locale

/**
 * description : 品牌列表
 */
class BrandListFragment : MVVMFragment<BrandListViewModel>() {

    private val layoutId = R.layout.mall_fragment_brand_list
    override fun getLayoutId() = layoutId
    override fun startObserve() {
        // Only a Success result rebuilds the list; any other result leaves the current rows on
        // screen. A reply without data arrives as a bare Any (launchUINoLoading2) and shows as an
        // empty list.
        mViewModel.brandList.observe(this, Observer {
            when (it) {
                is CommonResult.Success -> showBrandListWithFirstLetter((it.data as Any?) as? List<MallClassifyBrandEntity> ?: emptyList())
                else -> {}
            }
        })
    }

    companion object {

        private const val CLASSIFY_ID = "classify_id"


        /**
         * The id travels in the arguments bundle, so the fragment can be recreated with it and
         * read it back in `initData`.
         */
        fun newInstance(classifyId: Int): BrandListFragment {
            val args = Bundle().apply {
                putInt(CLASSIFY_ID, classifyId)
            }
            return BrandListFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var mBrandAdapter: BrandListAdapter

    override fun initVM(): BrandListViewModel {
        return ViewModelProvider(this).get(BrandListViewModel::class.java)
    }

    override fun initData() {
        initView()
        // With no arguments the id becomes -1; a bundle lacking the key yields `getInt`'s default
        // of 0 instead.
        val classifyId = arguments?.getInt(CLASSIFY_ID) ?: -1
        mViewModel.getBrandList(classifyId)
    }

    private fun initView() {
        requireView().findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            requireActivity().finish()
        }

        mBrandAdapter = BrandListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = mBrandAdapter.data[position]
                clickBrand(item)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerBrand).apply {
            asVertical()
            adapter = mBrandAdapter
            // pin the letter header items (view type 1)
            addItemDecoration(PinnedHeaderItemDecoration.Builder(1).disableHeaderClick(true).create())
            addItemDecoration(BrandListSpaceDecoration(mBrandAdapter))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val itemDatas = mBrandAdapter.data
                        // Guards against the -1 the layout manager reports when no row is visible,
                        // such as an empty list.
                        if (itemDatas.isInRange(findFirstVisibleItemPosition)) {
                            val itemData = itemDatas[findFirstVisibleItemPosition]
                            // Header rows carry their own letter, while brand rows fall back to
                            // the `firstLetter` written onto them when the list was built.
                            val letter = itemData.letter ?: itemData.brand?.firstLetter
                            selectSideBar(letter)
                        }
                    }
                }
            })
        }

        requireView().findViewById<QuickSideBarView>(R.id.sideBarView).setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
            override fun onLetterChanged(letter: String, position: Int, y: Float) {
                Log.e("sideBarView", "onLetterChanged" + letter)
                scrollToLetter(letter)
            }

            override fun onLetterTouching(touching: Boolean) {
                Log.e("sideBarView", "onLetterTouching")
            }
        })
    }

    private fun clickBrand(item: BrandListMultiItem) {
        item.brand?.let {
            // For an `all` entry the route is titled with the classify name rather than a brand
            // name.
            val name = if (it.all) it.classifyName else it.brandCnName
            BBRouteHelper.openMallList(name, it.brandId, it.classifyId.toString(), true)
        }
    }

    private fun scrollToLetter(letter: String) {
        val items = mBrandAdapter.data
        // Only rows with a letter match, which are the header rows. An unknown letter finds
        // nothing, and the list stays where it is.
        items.find { it.letter != null && it.letter == letter }?.let {
            val index = items.indexOf(it)
            val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerBrand).layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Offset 0 puts the header flush with the top, where the pinned header sits.
                layoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    private fun selectSideBar(letter: String?) {
        // The index is looked up in the side bar's current letters, the ones set by
        // `showBrandListWithFirstLetter`.
        val letterIndex = letter?.let { requireView().findViewById<QuickSideBarView>(R.id.sideBarView).letters.indexOf(it) }
        letterIndex?.let { requireView().findViewById<QuickSideBarView>(R.id.sideBarView).chooseLetter(it) }
    }

    private fun showBrandListWithFirstLetter(it: List<MallClassifyBrandEntity>) {
        val letterData = mutableMapOf<String, MutableList<MallClassifyBrandEntity>>()
        it.forEach {
            // Uppercasing with `Locale.ROOT` puts "a" and "A" in one group whatever the device
            // locale.
            val firstLetter = BBChineseUtils.getFirstLetter(it.brandCnName)!!.uppercase(Locale.ROOT)
            // `getOrPut` keeps the server's order of brands inside each letter group.
            letterData.getOrPut(firstLetter) { mutableListOf() }.add(it)
        }
        // Keys are ordered by a Chinese-locale collator, so {"N","A"} becomes ["A","N"], the order
        // used for both the side bar and the rows.
        val allLetter = letterData.keys.sortedWith(Collator.getInstance(Locale.CHINA))
        requireView().findViewById<QuickSideBarView>(R.id.sideBarView).letters = allLetter
        // Highlights the first letter, matching the top of the freshly loaded list.
        requireView().findViewById<QuickSideBarView>(R.id.sideBarView).chooseLetter(0)
        val newData = mutableListOf<BrandListMultiItem>()
        // For A with two brands and N with one, this yields five rows: header A, brand, brand,
        // header N, brand.
        allLetter.forEach { letter ->
            val letterItem = BrandListMultiItem(letter)
            newData.add(letterItem)
            letterData.get(letter)?.let {
                if (it.isNotEmpty()) {
                    // Writes the group letter back onto each entity, so the scroll listener can
                    // map a brand row to its letter.
                    it.forEach { it.firstLetter = letter }
                    val brandItems = it.map { BrandListMultiItem(it) }
                    newData.addAll(brandItems)
                }
            }
        }
        mBrandAdapter.setNewData(newData)
    }
}
