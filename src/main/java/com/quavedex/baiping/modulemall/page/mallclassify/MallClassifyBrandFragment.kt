/*
 * Shows a three-column grid of brands for one mall category, using the category id and name that
 * create stores in the fragment arguments. initData builds the adapter, grid and footer first,
 * then asks the ViewModel for the list only when an id was read. startObserve passes each
 * successful result to showBrandListView. That method adds an "all" entry at the front, cuts the
 * list to 35 items and shows or removes a footer that opens the full brand list. Taps on a brand
 * open the mall list screen.
 */
package com.quavedex.baiping.modulemall.page.mallclassify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class MallClassifyBrandFragment : MVVMFragment<MallClassifyBrandViewModel>() {

    private val layoutId = R.layout.mall_fragment_mall_classify_brand

    companion object {
        private const val CLASSIFY_ID = "classify_id"
        private const val CLASSIFY_NAME = "classify_name"

        /**
         * The keys are private, so this is the way to build an instance whose arguments initData
         * can read back.
         */
        fun create(classifyId: Int, classifyName: String): MallClassifyBrandFragment {
            return MallClassifyBrandFragment().apply {
                arguments = Bundle().apply {
                    putInt(CLASSIFY_ID, classifyId)
                    putString(CLASSIFY_NAME, classifyName)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initVM(): MallClassifyBrandViewModel {
        return ViewModelProvider(this).get(MallClassifyBrandViewModel::class.java)
    }

    private lateinit var mBrandAdapter: BrandAdapter
    /**
     * -1 means no category was given, and it stops the brand request in initData.
     */
    private var mClassifyId = -1
    private var mClassifyName = ""

    override fun initData() {
        initView()

        // Bundle.getInt returns 0 for a missing key, so -1 appears here only when the arguments
        // Bundle itself is null.
        mClassifyId = arguments?.getInt(CLASSIFY_ID) ?: -1
        mClassifyName = arguments?.getString(CLASSIFY_NAME).orEmpty()
        if (mClassifyId != -1) {
            mViewModel.getBrandList(mClassifyId)
        }
    }

    private fun initView() {
        mBrandAdapter = BrandAdapter().apply {
            setEmptyView(PageEmptyView(requireContext()).apply {
                setIconAndText(R.drawable.mall_empty_wine_brand, R.string.empty_mall_wine_classify)
            })
            // The empty view stays hidden until a response turns out to be empty, so it does not
            // flash before loading ends.
            isUseEmpty(false)
            setOnItemClickListener { _, _, position ->
                val brand = data[position]
                clickBrandItem(brand)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerWineBrand).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mBrandAdapter
            val itemSpacing = DensityUtils.dp2px(16F)
            SpacingItemDecoration(0, itemSpacing).apply {
                edgeSpacingFactory = 0.75F
                addItemDecoration(this)
            }
        }

        // The footer is inflated once and reused by showBrandListView. It must exist before any
        // result arrives, because it is lateinit.
        mMoreBrandView = LayoutInflater.from(requireContext()).inflate(R.layout.mall_footer_more_brand, null, false).apply {
            setOnClickListener {
                clickMoreBrand()
            }
        }
    }

    private fun clickBrandItem(brand: MallClassifyBrandEntity) {
        // The "all" entry carries no brand name, so the category name is used as the title
        // instead.
        val brandName = if (brand.all) brand.classifyName else brand.brandCnName
        BBRouteHelper.openMallList(brandName, brand.brandId, brand.classifyId.toString(), true)
    }

    private lateinit var mMoreBrandView: View
    private fun clickMoreBrand() {
        BBRouteHelper.openMallBrandList(mClassifyId)
    }

    override fun startObserve() {
        mViewModel.brandList.observe(this) { value ->
            when (value) {
                is CommonResult.Success -> {
                    showBrandListView(value.data)
                }
                else -> {}
            }
        }
    }

    private fun showBrandListView(data: List<MallClassifyBrandEntity>) {
        // The data is copied so that adding the "all" entry and cutting the list leave the
        // observed data untouched.
        var brandList = data.toMutableList()
        if (brandList.isEmpty()) {
            mBrandAdapter.isUseEmpty(true)
        } else {
            mBrandAdapter.isUseEmpty(false)
            // For example, 40 brands become 41 items with this entry, which are then cut to 35
            // (the "all" entry plus 34 brands), and the footer is added.
            brandList.add(0, MallClassifyBrandEntity(classifyName = mClassifyName, classifyId = mClassifyId, all = true))

            if (brandList.size > 35) {
                // 优化显示数量，最多显示35个，多余的团一个查看更多品牌处理
                brandList = brandList.subList(0, 35)

                mBrandAdapter.addFooterView(mMoreBrandView)
            } else {
                // A later result with 35 items or fewer drops a footer that an earlier, longer
                // result added.
                mBrandAdapter.removeAllFooterView()
            }
        }

        mBrandAdapter.setNewData(brandList)
    }

    private class BrandAdapter : BaseQuickAdapter<MallClassifyBrandEntity, BaseViewHolder>(R.layout.mall_item_wine_brand) {
        override fun convert(holder: BaseViewHolder, item: MallClassifyBrandEntity) {
            val ivBrandView = holder.getView<ImageView>(R.id.ivBrand)
            // The "all" entry uses a local icon and a fixed label in place of a remote image and
            // the brand name.
            if (item.all) {
                ivBrandView.setImageResource(R.drawable.mall_icon_all_brand)
                holder.setText(R.id.tvBrandName, "全部")
            } else {
                PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(item.brandPicUrl), ivBrandView)
                holder.setText(R.id.tvBrandName, item.brandCnName)
            }
        }

    }

}
