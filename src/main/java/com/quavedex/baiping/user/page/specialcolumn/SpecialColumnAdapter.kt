/*
 * Binds a flat list of mixed rows to a recycler list: year headers, month-day headers and
 * published column entries, each with its own layout. The view type registered in init decides
 * which entity class convert casts the item to, so each item's itemType must match its class or
 * the cast fails. Entry rows show a cover, title, formatted time and a content label. They also
 * get a click handler that opens the article or video detail by typeId.
 */
package com.quavedex.baiping.user.page.specialcolumn

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.MonthDayEntity
import com.quavedex.baiping.user.entity.YearEntity
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import android.widget.ImageView

class SpecialColumnAdapter(specialColumnList: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(specialColumnList) {

    init {
        // Codes 0, 1 and 2 must equal the itemType the entities report, since the base adapter
        // picks the layout by that code.
        addItemType(0, R.layout.user_layout_foot_print_year)
        addItemType(1, R.layout.user_layout_month_day)
        addItemType(2, R.layout.user_layout_special_column)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val type = holder.itemViewType
        when (type) {
            0 -> {
                val wrapper = item as YearEntity
                holder.setText(R.id.tvYear, wrapper.year)
            }
            1 -> {
                val wrapper = item as MonthDayEntity
                holder.setText(R.id.tvDay, wrapper.day)
                // The month is shown with a suffix, for example month 3 displays as "3月".
                holder.setText(R.id.tvMonth, "${wrapper.month}月")
            }
            2 -> {
                // Holders are recycled, so the video icon is hidden first and only the video
                // branch shows it again.
                holder.setVisible(R.id.ivVideo, false)
                holder.setText(R.id.tv, "发布了")
                val wrapper = item as SpecialColumnWrapper.SpecialColumnEntity
                val type = wrapper.type
                if ("article" == type) {
                    holder.setText(R.id.tvContentType, "文章")
                    holder.itemView.setOnClickListener {
                        // 文章
                        BBRouteHelper.openArticleDetail(wrapper.typeId.toString())
                    }
                } else if ("video" == type) {
                    holder.setText(R.id.tvContentType, "视频")
                    holder.setVisible(R.id.ivVideo, true)
                    holder.itemView.setOnClickListener {
                        // 视频
                        BBRouteHelper.openVideoDetail(wrapper.typeId.toString())
                    }
                } else {
                    // Unknown types clear the label and the click listener, so a recycled row
                    // keeps no stale target from an earlier item.
                    holder.setText(R.id.tvContentType, "")
                    holder.itemView.setOnClickListener(null)
                }

                val ivCover = holder.getView<ImageView>(R.id.ivCover)
                PictureLoadUtils.load(mContext, wrapper.imgUrl, ivCover)

                holder.setText(R.id.tvSubjectTitle, wrapper.title)
                holder.setText(R.id.tvTime, TimeUtils.format(wrapper.createTime))
            }
        }
    }
}
