/*
 * Feeds a banner carousel with topic banners, each shown as one full-size ImageView built in code
 * rather than inflated. onCreateHolder creates the view and its holder. onBindView then loads the
 * banner's imageUrl into that view with rounded corners through PictureLoadUtils. No click
 * handling is set up here.
 */
package com.quavedex.baiping.community.page.community.discover

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.community.entity.WineWordTopicEntity
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.youth.banner.adapter.BannerAdapter

class CommunityBannerAdapter (data: List<WineWordTopicEntity.WineTopicBanner>) :
    BannerAdapter<WineWordTopicEntity.WineTopicBanner, CommunityBannerAdapter.BannerViewHolder>(data) {
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * CENTER_CROP fills the whole page and trims the overflow, so images of any aspect ratio
         * are never letterboxed.
         */
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: WineWordTopicEntity.WineTopicBanner?, position: Int, size: Int) {
        // A null holder or item skips binding, so a recycled view keeps the image it last showed.
        if (holder==null || data==null)return
        PictureLoadUtils.loadRound(holder.imageView.context,data.imageUrl,holder.imageView,16)
    }
}
