/*
 * Loads each image URL string into the item's aspect-ratio image view through `PictureLoadUtils`.
 * The item is nullable and is passed to the loader unchanged.
 */
package com.quavedex.baiping.modulemall.page.skuimagepreview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.picture.pictureload.PictureLoadUtils

class SkuImagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_item_sku_image) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        val view = holder.getView<AspectRatioImageView>(R.id.iv)
        PictureLoadUtils.load(mContext, item, view)
    }
}
