/*
 * Renders each wine suggestion as a row for the search bridge list, highlighting the current
 * keyWord in both the Chinese and English names and hiding either name view when its text is
 * empty. When the adapter was built with a positive needBack, rows whose supplyMode is 1 also show
 * a cover view. A property line joins capacity and alcohol strength and leaves out missing or zero
 * parts.
 */
package com.quavedex.module_library.page.search.bridge

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.module_library.utils.StringUtils

class LibrarySearchBridgeAdapter(private val needBack: Int):BaseQuickAdapter<WineEntity, BaseViewHolder>(R.layout.library_item_search_bridge) {

    /**
     * Read only while a row is bound, so a new value changes only rows bound after it is set; the
     * fragment sets it before new data arrives.
     */
    var keyWord: String = ""

    override fun convert(holder: BaseViewHolder, item: WineEntity) {
        // The cover matches the fragment's click handler, which refuses supplyMode 1 items in the
        // same needBack mode.
        if(needBack>0 && item.supplyMode == 1){
            holder.setVisible(R.id.cl_cover,true)
        }else{
            holder.setVisible(R.id.cl_cover,false)
        }
        val cnName = StringUtils.highLight(item.cnName ?: "", keyWord, Color.parseColor("#FFC91F"))
        val enName = StringUtils.highLight(item.enName ?: "", keyWord, Color.parseColor("#FFC91F"))
        holder.itemView.run {
            findViewById<TextView>(R.id.tvCnName).text = cnName
            // A null name is passed in as "", so the view is hidden whenever the highlighted text
            // comes back empty.
            findViewById<TextView>(R.id.tvCnName).visibility =
                if (cnName.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvEnName).text = enName
            findViewById<TextView>(R.id.tvEnName).visibility =
                if (enName.isNotEmpty()) View.VISIBLE else View.GONE
            // Example: capacity 750 and alcohol "13.5" give "750ml | 13.5%vol"; a null capacity
            // gives "13.5%vol"; alcohol "0" with capacity 750 gives "750ml | ".
            val capacity =
                if (item.capacity == null || item.capacity == 0) "" else "${item.capacity}ml | "
            val alcohol =
                if (item.alcohol.isNullOrEmpty() || item.alcohol == "0") "" else "${item.alcohol}%vol"
            findViewById<TextView>(R.id.tvProperty).text = "$capacity$alcohol"
        }
    }
}
