/*
 * Binds special column entries into user_item_special_column rows of a BaseQuickAdapter list. For
 * each row, convert first sets the divider's visibility from the row position. It then sets the
 * type label, video icon, counts and click target from the entry's type, and finally fills time,
 * cover and title.
 */
package com.quavedex.baiping.user.page.myspecialcolumn

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class SpecialColumnAdapter(specialColumnList: List<SpecialColumnWrapper.SpecialColumnEntity>):
    BaseQuickAdapter<SpecialColumnWrapper.SpecialColumnEntity, BaseViewHolder>(
        R.layout.user_item_special_column, specialColumnList
    ){
    override fun convert(helper: BaseViewHolder, item: SpecialColumnWrapper.SpecialColumnEntity) {
        val lineView = helper.getView<View>(R.id.vLine)
        val articleImg = helper.getView<ImageView>(R.id.ivVideoIcon)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        // Visibility is set in both branches because rows are recycled, so a reused view must be
        // reset; only position 0 loses the divider.
        if (helper.adapterPosition == 0){
            lineView.visibility=View.GONE
        }else{
            lineView.visibility=View.VISIBLE
        }
        // Only "article" and "video" are matched; both set the view and like counts, article rows
        // hide the video icon and open the article detail, video rows show it and open the video
        // detail, each passing typeId as a string.
        when(item.type){
            "article" -> {
                helper.setText(R.id.tvActionType, "文章")
                articleImg.visibility=View.GONE
                helper.setText(R.id.tvCount1, item.openTimes.toString() + " 浏览")
                helper.setText(R.id.tvCount2, item.likeTimes.toString() + " 喜欢")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openArticleDetail(item.typeId.toString())
                }
            }
            "video" -> {
                helper.setText(R.id.tvActionType, "视频")
                articleImg.visibility=View.VISIBLE
                helper.setText(R.id.tvCount1, item.openTimes.toString() + " 浏览")
                helper.setText(R.id.tvCount2, item.likeTimes.toString() + " 喜欢")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openVideoDetail(item.typeId.toString())
                }
            }
        }
        // Time, cover and title are set for every entry whatever its type; the cover loads imgUrl
        // using the adapter's mContext.
        helper.setText(R.id.tvTime, TimeUtils.format(item.createTime))
        PictureLoadUtils.load(mContext, item.imgUrl, ivCover)
        helper.setText(R.id.tvTitle, item.title)
    }
}
