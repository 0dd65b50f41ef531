/*
 * A list adapter that shows each filter's icon and name and highlights the selected entry.
 * Selection works by clearing every isSelected flag, setting one, and then redrawing the whole
 * list. Tapping an unselected row does this and then tells the listener. setFilterIndex does the
 * same from code without calling the listener.
 */
package com.quavedex.baiping.media.resource.filter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.dp2px
import com.quavedex.baiping.media.load

class FilterSelectAdapter(private val filterList: List<FilterConfigBean>): BaseQuickAdapter<FilterConfigBean, BaseViewHolder>(R.layout.bb_media_item_filter_select,filterList) {

    private var filterSelectedListener: OnFilterSelectedListener? = null
    fun setFilterSelectedListener(listener: OnFilterSelectedListener?) { filterSelectedListener = listener }

    override fun convert(holder: BaseViewHolder, item: FilterConfigBean) {
        val itemView = holder.itemView
        // The default entry shows a fixed label and a built-in icon instead of its config fields.
        if (item.isDefault){
            itemView.findViewById<TextView>(R.id.tvFilterName).text = "原始"
            itemView.findViewById<ImageView>(R.id.imgFilter).load(R.drawable.bb_media_icon_filter_default,mContext.dp2px(2F))
        }else{
            itemView.findViewById<ImageView>(R.id.imgFilter).load(item.icon,mContext.dp2px(2F))
            itemView.findViewById<TextView>(R.id.tvFilterName).text = item.name
        }
        val colorId = if (item.isSelected) "#F7B500" else "#FFFFFF"
        itemView.findViewById<TextView>(R.id.tvFilterName).setTextColor(Color.parseColor(colorId ))

        val viewState = if (item.isSelected) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.viewSelected).visibility = viewState
        val position = holder.adapterPosition
        itemView.setOnClickListener {
            // Tapping the row that is already selected is ignored, so the listener is not called
            // again.
            if (item.isSelected)return@setOnClickListener

            clearSelectedState()
            filterList[position].isSelected = true
            // A full refresh is needed because the row that was previously selected also has to
            // redraw.
            notifyDataSetChanged()
            filterSelectedListener?.selectFilter(item,position)
        }
    }

    private fun clearSelectedState() {
        data.forEach { it.isSelected = false }
    }

    fun setFilterIndex(position: Int) {
        clearSelectedState()
        // The position must lie within data, or indexing throws.
        data[position].isSelected = true
        notifyDataSetChanged()
    }

    interface OnFilterSelectedListener{
        fun selectFilter(filterConfig: FilterConfigBean, position: Int)
    }
}
