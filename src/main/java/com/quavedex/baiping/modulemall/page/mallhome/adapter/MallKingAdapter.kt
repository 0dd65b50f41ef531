/*
 * Lays out a row of icon-and-name advert entries, each one fifth of the screen wide, with the name
 * tinted by the color given at construction. Tapping an entry that has a link first records the
 * click through MallTrackerHelper and then routes to the link; entries without a link ignore taps.
 */
package com.quavedex.baiping.modulemall.page.mallhome.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class MallKingAdapter(val textColor: Int) : BaseQuickAdapter<BCmsAdvertInfo, BaseViewHolder>(R.layout.mall_item_king) {
    override fun convert(holder: BaseViewHolder, item: BCmsAdvertInfo) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tv = holder.getView<TextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        tv.setTextColor(textColor)
        PictureLoadUtils.load(mContext,item.advertImage,iv)
        tv.text = item.advertName
        cl.setOnClickListener {
            if (!item.advertLink.isNullOrEmpty()){

                // Tracking runs before navigation, and holder.adapterPosition is read at tap time,
                // so it gives the item's current place and can be RecyclerView.NO_POSITION while
                // the item is being removed.
                point(item,holder.adapterPosition)

                BBRouteHelper.openCommon(item.advertLink)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val cl = baseViewHolder.getView<ConstraintLayout>(R.id.cl)
        val layoutParams = cl.layoutParams
        // Set once per holder when it is created; on a screen 1080 pixels wide each entry gets 216
        // pixels, so five fit across.
        layoutParams.width = (DensityUtils.getScreenWidth())/5
        return baseViewHolder
    }

    private fun point(entity: BCmsAdvertInfo, position: Int) {
        // The position is sent as its decimal string, for example "3".
        MallTrackerHelper.mallAdvertisingSpaceClick("2", entity.advertId,entity.advertName, position.toString())
    }

}
