/*
 * Shows each advert of a banner carousel as a full-size, center-cropped image with rounded
 * corners, and opens the advert's link when it is tapped. Holders are plain ImageViews created in
 * code, and each bind loads the picture and sets the click handler.
 */
package com.quavedex.baiping.modulemall.page.mallhome.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.youth.banner.adapter.BannerAdapter

class MallBannerAdapter(data: MutableList<BCmsAdvertInfo>?):BannerAdapter<BCmsAdvertInfo,MallBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BCmsAdvertInfo, position: Int, size: Int) {
        PictureLoadUtils.loadRound(holder.imageView.context,data.advertImage,holder.imageView,16)
        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // advert's link.
        holder.imageView.setOnClickListener {
            // Adverts with a null or empty link are still shown, but tapping them does nothing.
            if (!data.advertLink.isNullOrEmpty()){
                BBRouteHelper.openCommon(data.advertLink)
            }
        }
    }
    /**
     * Holds only the ImageView built in onCreateHolder.
     */
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    }
}
