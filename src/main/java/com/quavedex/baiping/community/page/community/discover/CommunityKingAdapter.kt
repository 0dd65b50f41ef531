/*
 * Binds advert entries to tiles in a horizontal row: each tile shows the advert image and name in
 * the text color given at construction and opens the advert link when tapped. Every tile's width
 * is fixed when its holder is created, so five tiles fill the screen width less 24dp.
 */
package com.quavedex.baiping.community.page.community.discover

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class CommunityKingAdapter(val textColor: Int) :
    BaseQuickAdapter<BCmsAdvertInfo, BaseViewHolder>(R.layout.community_item_king) {
    override fun convert(holder: BaseViewHolder, item: BCmsAdvertInfo) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tv = holder.getView<TextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        tv.setTextColor(textColor)

        PictureLoadUtils.load(mContext, item.advertImage, iv)
        tv.text = item.advertName
        // Every click is tracked, but navigation happens only when the advert has a link.
        cl.setOnClickListener {
            if (item.advertLink.isNullOrEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            BBRouteHelper.openCommon(item.advertLink)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
        onCreateViewHolder.getView<ConstraintLayout>(R.id.cl)
            .layoutParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(24f)) / 5
        return onCreateViewHolder
    }
}
