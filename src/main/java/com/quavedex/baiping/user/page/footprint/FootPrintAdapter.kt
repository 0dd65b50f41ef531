/*
 * Binds a mixed list of year headers, month-day headers and publish entries to a RecyclerView
 * through the multi-item adapter, with one layout per item type. The constructor registers type
 * codes 0, 1 and 2 against three layouts, and convert switches on the holder's view type to cast
 * the item and fill that layout.
 */
package com.quavedex.baiping.user.page.footprint

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.MonthDayEntity
import com.quavedex.baiping.user.entity.YearEntity
import com.quavedex.baiping.user.entity.response.PublishContentWrapper

class FootPrintAdapter(footPrintList: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(footPrintList) {

    init {
        // Each item's itemType must match its class for the casts in convert: 0 for YearEntity, 1
        // for MonthDayEntity, 2 for PublishContentEntity; a mismatch makes the cast throw.
        addItemType(0, R.layout.user_layout_foot_print_year)
        addItemType(1, R.layout.user_layout_month_day)
        addItemType(2, R.layout.user_layout_foot_print_day)
    }


    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        Log.i("footPrint", holder.adapterPosition.toString())
        when (holder.itemViewType) {
            0 -> {
                val yearEntity = item as YearEntity
                holder.setText(R.id.tvYear, yearEntity.year)
            }

            1 -> {
                val monthDayEntity = item as MonthDayEntity
                holder.setText(R.id.tvDay, monthDayEntity.day)
                // Appends the month character to the month string, so "3" shows as "3月".
                holder.setText(R.id.tvMonth, monthDayEntity.month + "月")
            }

            2 -> {
                val publish: PublishContentWrapper.PublishContentEntity = item as PublishContentWrapper.PublishContentEntity
                holder.setGone(R.id.llWineScore, false)
                holder.setGone(R.id.tvTop, false)
                holder.setGone(R.id.ivVideo, false)
                val clSubject = holder.getView<ConstraintLayout>(R.id.clSubject)
                publish.subject?.id
            }
        }
    }

}
