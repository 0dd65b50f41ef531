/*
 * Shows a brand list in which letter header rows and brand rows share one RecyclerView, with
 * headers stretched across the full row.
 */
package com.quavedex.baiping.modulemall.page.brandlist

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.BrandListMultiItem
import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity

class BrandListAdapter : BaseMultiItemQuickAdapter<BrandListMultiItem, BaseViewHolder>(emptyList()) {

    // item type 1: first letter header, 2: brand
    init {
        addItemType(1, R.layout.mall_item_brand_first_letter)
        addItemType(2, R.layout.mall_item_brand)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Passing type 1 makes header rows take the whole span in a grid layout.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Applies the full span per attached holder, which covers staggered grids.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1)
    }

    override fun convert(holder: BaseViewHolder, item: BrandListMultiItem) {

        // Other item types stay unbound. A type 2 item needs a non-null brand and a type 1 item a
        // non-null letter, or !! throws.
        when(item.itemType) {
            2 -> {
                convertBrand(holder, item.brand!!)
            }
            1 -> {
                convertLetter(holder, item.letter!!)
            }
        }

    }

    private fun convertBrand(holder: BaseViewHolder, brand: MallClassifyBrandEntity) {
        // Only brandCnName is displayed.
        holder.setText(R.id.tvBrandName, brand.brandCnName)
    }

    private fun convertLetter(holder: BaseViewHolder, letter: String) {
        holder.setText(R.id.tvFirstLetter, letter)
    }

}
