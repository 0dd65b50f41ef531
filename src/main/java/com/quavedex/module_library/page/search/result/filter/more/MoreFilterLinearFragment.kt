/*
 * Shows every entry of one SizerList as a single-choice vertical list, grouped under letter header
 * rows that stay pinned while scrolling, with a side letter bar for jumping. initData reads the
 * arguments and wires the adapter, the bar and the buttons. showFilterList then sorts the entries
 * with SortByNameComparator on the IO dispatcher, groups them by letter and hands header and entry
 * rows to the adapter. The one chosen entry lives in mChooseFilter: a tap toggles it, reset clears
 * it and confirm passes it with the SizerList to the MoreFilterListener, while back only notifies
 * that listener. Scrolling keeps the side bar's highlighted letter in step with the top visible
 * row.
 */
package com.quavedex.module_library.page.search.result.filter.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.isInRange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList
import com.quavedex.module_library.page.search.result.LibrarySearchResultViewModel
import com.quavedex.module_library.page.search.result.filter.sort.SortByNameComparator
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更多筛选栏 : 线性列表，按首字母分组并配合侧边字母栏定位
 */
class MoreFilterLinearFragment : MVVMFragment<LibrarySearchResultViewModel>() {

    companion object {
        private const val KEY_SIZER_LIST = "sizer_list"

        private const val KEY_CHOOSE_FILTER = "filter"

        /**
         * Both objects go into the arguments bundle as Parcelables; chooseFilter may be null,
         * which means no entry starts out selected.
         */
        fun newInstance(sizerList: SizerList, chooseFilter: FilterList? = null) =
            MoreFilterLinearFragment().apply {
                arguments = bundleOf(
                    KEY_SIZER_LIST to sizerList,
                    KEY_CHOOSE_FILTER to chooseFilter
                )
            }
    }


    override fun getLayoutId() = R.layout.library_fragment_more_filter_linear

    private lateinit var mSizerList: SizerList


    /**
     * Holds the single selected entry, compared with == against each row while binding; null means
     * nothing is selected.
     */
    private var mChooseFilter: FilterList? = null

    private lateinit var mFilterListAdapter: FilterListAdapter

    /**
     * Stays null until setMoreFilterListener is called; until then, back and confirm taps do
     * nothing.
     */
    private var mMoreFilterListener: MoreFilterListener? = null

    override fun initVM(): LibrarySearchResultViewModel {
        // Scoped to the activity, so this fragment gets the same view model instance as other
        // users in that activity.
        return ViewModelProvider(requireActivity()).get(LibrarySearchResultViewModel::class.java)
    }

    override fun initData() {
        // The sizer list is required and a missing argument throws here, while the chosen filter
        // may be absent.
        mSizerList = requireArguments().getParcelable(KEY_SIZER_LIST)!!
        mChooseFilter = requireArguments().getParcelable(KEY_CHOOSE_FILTER)

        requireView().findViewById<TextView>(R.id.tvTitle).text =
            "更多" + mSizerList.filterName

        mFilterListAdapter = FilterListAdapter()
        // Header rows carry no filter and return early, so only entry taps change the selection,
        // and tapping the selected entry again clears it. The whole list is redrawn because the
        // previously selected row must lose its mark too.
        mFilterListAdapter.setOnItemClickListener { _, _, position ->
            val chooseFilter = mFilterListAdapter.getItem(position)!!.filter
                ?: return@setOnItemClickListener
            mChooseFilter = if (mChooseFilter == chooseFilter) null else chooseFilter
            mFilterListAdapter.notifyDataSetChanged()
        }

        with(requireView().findViewById<RecyclerView>(R.id.rvCondition)) {
            asVertical()
            adapter = mFilterListAdapter
            // Rows of TYPE_LETTER stay pinned at the top while their section scrolls, and clicks
            // on a pinned header are not passed through.
            addItemDecoration(
                PinnedHeaderItemDecoration.Builder(FilterListMultiItem.TYPE_LETTER)
                    .disableHeaderClick(true)
                    .create()
            )

            addOnScrollListener(mScrollListener)
        }

        requireView().findViewById<QuickSideBarView>(R.id.slideBarView)
            .setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
                override fun onLetterChanged(letter: String?, position: Int, y: Float) {
                    // A null letter is passed on as empty, and scrollToLetter acts on it only if
                    // some header row holds an equal letter.
                    scrollToLetter(letter ?: "")
                }

                override fun onLetterTouching(touching: Boolean) {
                }

            })

        requireView().findViewById<ImageView>(R.id.ivBack).throttleFirstClick {
            mMoreFilterListener?.onClickBack()
        }

        requireView().findViewById<TextView>(R.id.btnReset).throttleFirstClick {
            mChooseFilter = null
            mFilterListAdapter.notifyDataSetChanged()
        }

        requireView().findViewById<TextView>(R.id.btnConfirm).throttleFirstClick {
            mMoreFilterListener?.onClickConfirm(mSizerList, mChooseFilter)
        }

        showFilterList(mSizerList)
    }


    private fun scrollToLetter(letter: String) {
        // Only header rows set letter, so this finds the section header. With groups A (3 entries)
        // and B, B's header sits at index 4 and is scrolled flush to the top with offset 0.
        val scrollItem = mFilterListAdapter.data.firstOrNull { it.letter == letter }
        if (scrollItem != null) {
            val position = mFilterListAdapter.data.indexOf(scrollItem)
            with(requireView().findViewById<RecyclerView>(R.id.rvCondition)) {
                if (layoutManager is LinearLayoutManager) {
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering here keeps the scroll listener from running against a view that is being
        // torn down.
        with(requireView().findViewById<RecyclerView>(R.id.rvCondition)) {
            removeOnScrollListener(mScrollListener)
        }
        super.onDestroyView()
    }

    fun setMoreFilterListener(listener: MoreFilterListener) {
        mMoreFilterListener = listener
    }

    private fun showFilterList(sizerList: SizerList) {
        // A null or empty filterList leaves the adapter empty and the side bar untouched.
        sizerList.filterList?.takeIf { it.isNotEmpty() }?.let { rawFilterList ->
            lifecycleScope.launch(Dispatchers.Main) {
                // 排序后按首字母分组
                val seriesMap = withContext(Dispatchers.IO) {
                    // Sorting a copy leaves the order of the SizerList's own list unchanged.
                    val filterList = rawFilterList.toMutableList()
                    filterList.sortWith(SortByNameComparator())
                    // mutableMapOf keeps insertion order, so groups follow the sorted position of
                    // their first entry. Entries with the same letter still share one group even
                    // if the sort does not place them next to each other.
                    val seriesMap = mutableMapOf<String?, MutableList<FilterList>>()
                    filterList.forEach {
                        seriesMap.getOrPut(it.letter) {
                            mutableListOf()
                        }.add(it)
                    }
                    seriesMap
                }

                with(requireView().findViewById<QuickSideBarView>(R.id.slideBarView)) {
                    // The bar shows exactly the group keys, so its indices match the header order
                    // built below; chooseLetter(0) highlights the first group.
                    letters = seriesMap.keys.toList()
                    chooseLetter(0)
                }

                val multiItems = mutableListOf<FilterListMultiItem>()

                seriesMap.forEach {
                    // Each group starts with a header row. The !! throws if any entry had a null
                    // letter, because such entries form a group under a null key.
                    multiItems.add(FilterListMultiItem(it.key!!))

                    multiItems.addAll(
                        it.value.map { series ->
                            FilterListMultiItem(series)
                        }
                    )
                }

                mFilterListAdapter.setNewData(multiItems)
            }
        }
    }

    override fun startObserve() {

    }

    /**
     * A row is either a letter header or a filter entry, depending on which constructor built it;
     * the field for the other kind stays null.
     */
    private class FilterListMultiItem : MultiItemEntity {

        companion object {
            const val TYPE_LETTER = 1
            const val TYPE_FILTER = 2
        }

        var filter: FilterList? = null

        var letter: String? = null

        private var mType: Int = TYPE_LETTER

        override fun getItemType(): Int = mType

        constructor(filter: FilterList) {
            this.filter = filter
            mType = TYPE_FILTER
        }

        constructor(letter: String) {
            this.letter = letter
            mType = TYPE_LETTER
        }
    }

    /**
     * Declared inner so that convertFilter can read the fragment's current mChooseFilter when it
     * binds each entry row.
     */
    private inner class FilterListAdapter :
        BaseMultiItemQuickAdapter<FilterListMultiItem, BaseViewHolder>(emptyList()) {
        init {
            addItemType(
                FilterListMultiItem.TYPE_LETTER,
                R.layout.library_item_search_filter_linear_first_letter
            )
            addItemType(
                FilterListMultiItem.TYPE_FILTER,
                R.layout.library_item_search_filter_linear_filter
            )
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Header rows are given the full span.
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, FilterListMultiItem.TYPE_LETTER)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            FullSpanUtil.onViewAttachedToWindow(holder, this, FilterListMultiItem.TYPE_LETTER)
        }

        override fun convert(helper: BaseViewHolder, item: FilterListMultiItem) {
            when (item.itemType) {
                FilterListMultiItem.TYPE_LETTER -> {
                    convertLetter(helper, item.letter ?: "")
                }
                FilterListMultiItem.TYPE_FILTER -> {
                    convertFilter(helper, item.filter)
                }
            }
        }

        private fun convertFilter(helper: BaseViewHolder, filter: FilterList?) {
            filter?.let {
                // A row counts as selected by == against mChooseFilter. It then gets both the
                // selected text state and a visible check icon, and every other row hides the
                // icon.
                val isSelect = it == mChooseFilter
                with(helper.itemView) {
                    findViewById<TextView>(R.id.tvName).text = it.childFilterName
                    findViewById<TextView>(R.id.tvName).isSelected = isSelect
                    findViewById<ImageView>(R.id.ivSelect).visibility =
                        if (isSelect) View.VISIBLE else View.GONE
                }
            }
        }

        private fun convertLetter(helper: BaseViewHolder, letter: String) {
            helper.setText(R.id.tvLetter, letter)
        }
    }


    /**
     * Highlights the side bar letter of the topmost visible row, whether that row is a header (its
     * own letter) or an entry (its filter's letter).
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            with(recyclerView) {
                if (layoutManager is LinearLayoutManager) {
                    // findFirstVisibleItemPosition returns -1 when no row is visible, so the
                    // position is checked with isInRange before indexing.
                    val firstVisibleItemPosition =
                        (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    with(mFilterListAdapter.data) {
                        if (isInRange(firstVisibleItemPosition)) {
                            this[firstVisibleItemPosition].let {
                                (if (it.letter != null) it.letter else it.filter?.letter)?.let { letter ->
                                    val targetIndex =
                                        requireView().findViewById<QuickSideBarView>(R.id.slideBarView).letters.indexOf(letter)
                                    // indexOf yields -1 for a letter that is not on the bar, and
                                    // that value is passed straight to chooseLetter.
                                    requireView().findViewById<QuickSideBarView>(R.id.slideBarView)
                                        .chooseLetter(targetIndex)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
