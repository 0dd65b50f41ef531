/*
 * Shows each picture URL of a post in a grid cell by loading the formatted URL into an
 * aspect-ratio image view.
 */
package com.quavedex.baiping.community.page.community.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

internal class MultiImageAdapter(pictureList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.community_item_follow_content_multi_picture, pictureList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val widthAndHeight = BBImageUrlUtils.getWithAndHeight(item)

        val imageView = holder.getView<AspectRatioImageView>(R.id.ivPhoto)
        PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(item), imageView)
        // The view's ratio is 1 divided by the value that BBImageUrlUtils reads from the raw URL,
        // not from the formatted one.
        imageView.aspectRatio = 1 / widthAndHeight
    }
}
