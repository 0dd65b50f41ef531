/*
 * Renders selectable type tabs from SelectedTypeEntity items, showing the background image only on
 * selected ones. A tap runs setSelected, which leaves only the tapped item marked, redraws all
 * rows and passes the item and its index to itemClickBlock; the click is then logged with the tab
 * name and position.
 */
package com.quavedex.baiping.community.page.communityselected

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.SelectedTypeEntity
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper

class SelectedTypeAdapter(private val itemClickBlock: (SelectedTypeEntity, position: Int) -> Unit) :
    BaseQuickAdapter<SelectedTypeEntity, BaseViewHolder>(R.layout.community_item_community_selected_type) {

    override fun convert(helper: BaseViewHolder, item: SelectedTypeEntity) {
        helper.itemView.findViewById<TextView>(R.id.tvType).isSelected = item.isSelected
        helper.itemView.findViewById<TextView>(R.id.tvType).text = item.name

        if (item.isSelected) {
            helper.itemView.findViewById<ImageView>(R.id.ivSelectBg).visibility = View.VISIBLE

        } else {
            helper.itemView.findViewById<ImageView>(R.id.ivSelectBg).visibility = View.GONE

        }

        helper.itemView.setOnClickListener {
            setSelected(item)
            CommunityTrackerHelper.communitySelectPageTabClick(item.name,helper.layoutPosition)
        }
    }


    fun setSelected(item: SelectedTypeEntity) {

        // An already selected tab changes nothing and does not fire itemClickBlock, though the
        // click is still logged.
        if (item.isSelected) return

        data.map {
            it.isSelected = false
        }

        item.isSelected = true

        // All rows are redrawn so the previously selected one, wherever it sits, loses its
        // background.
        notifyDataSetChanged()
        val position = data.indexOf(item)
        itemClickBlock.invoke(item, position)
    }


}
