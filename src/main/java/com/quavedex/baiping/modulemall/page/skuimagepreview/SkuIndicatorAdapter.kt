/*
 * Fills each indicator item with the media entry's price and label text.
 */
package com.quavedex.baiping.modulemall.page.skuimagepreview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.bbutils.BBMoneyUtils
import com.quavedex.modulecommon.entity.MultiplePreviewMedia

class SkuIndicatorAdapter :
    BaseQuickAdapter<MultiplePreviewMedia, BaseViewHolder>(R.layout.mall_item_sku_indicator) {
    override fun convert(holder: BaseViewHolder, item: MultiplePreviewMedia) {
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_label = holder.getView<TextView>(R.id.tv_label)
        // The price is converted with `toInt` before `BBMoneyUtils.changeF2Y` is applied, and the
        // result gets the full-width yen sign in front.
        tv_price.text = "￥"+(BBMoneyUtils.changeF2Y(item.price.toInt()))
        tv_label.text = item.content
    }
}
