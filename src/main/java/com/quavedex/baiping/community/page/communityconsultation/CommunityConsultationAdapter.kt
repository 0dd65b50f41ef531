/*
 * Binds consultation articles into list rows, each with a rounded image, a title and a day and
 * month taken from createTime, and opens the article detail on tap. Whether a row shows its date
 * header depends on hashSet, which holds the createTime values already given a header. The
 * decision is stored in the entity's showTime, so scrolling and rebinding keep it. The owner must
 * clear hashSet whenever the data is replaced, as the fragment does before setNewData.
 */
package com.quavedex.baiping.community.page.communityconsultation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.CommunityConsultationWrapper
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class CommunityConsultationAdapter :
    BaseQuickAdapter<CommunityConsultationWrapper.CommunityConsultationEntity, BaseViewHolder>(
        R.layout.community_item_community_consultation
    ) {

    /**
     * Shared across all binds and only emptied by the owner, so stale dates would hide headers on
     * fresh data.
     */
    var hashSet = hashSetOf<String>()

    override fun convert(
        holder: BaseViewHolder,
        entity: CommunityConsultationWrapper.CommunityConsultationEntity
    ) {
        // flLine is hidden only on the first row, and shortLine is shown only on the last row.
        holder.setGone(R.id.flLine, holder.adapterPosition == 0)
        holder.setGone(R.id.shortLine, holder.adapterPosition != data.size - 1)
        // Decided once per entity, because on a rebind the set already holds this date and the
        // header would wrongly disappear from the row that claimed it.
        if (entity.showTime == null) {
            //判断是否需要显示时间
            if (hashSet.contains(entity.createTime)) {
                entity.showTime = false
            } else {
                hashSet.add(entity.createTime)
                entity.showTime = true
            }
        }

        if (entity.showTime!!) {
            holder.itemView.findViewById<View>(R.id.vLine).visibility = View.GONE
            holder.itemView.findViewById<ConstraintLayout>(R.id.clTime).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.vLine).visibility = View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.clTime).visibility = View.GONE
        }
        PictureLoadUtils.loadRound(
            mContext,
            BBImageUrlUtils.formatFlowImageUrl(entity.articleImageUrl),
            holder.itemView.findViewById<ImageView>(R.id.ivPicture),
            1
        )

        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = entity.articleTitle
        // createTime needs at least three dash-separated parts, or the index throws; "2023-05-09"
        // gives day "09" and month "2023.05".
        holder.itemView.findViewById<TextView>(R.id.tvDay).text = entity.createTime.split("-")[2]
        val list = entity.createTime.split("-")
        holder.itemView.findViewById<TextView>(R.id.tvMonth).text = list[0] + "." + list[1]

        holder.itemView.throttleFirstClick {
            BBRouteHelper.openArticleDetail(entity.articleId.toString())
        }
    }
}
