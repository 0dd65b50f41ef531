/*
 * Binds one search-suggestion row per SearchEntity. The current searchKey is highlighted inside
 * the Chinese and English brand names. Name and property views are shown or hidden by mType and by
 * whether the text is empty. Each row click is forwarded to itemClickBlock and also reported to
 * the Sensors Data tracker. The key only affects rows bound after setSearchKey is called.
 */
package com.quavedex.baiping.modulemall.page.searchentrance

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.SearchEntity
import com.quavedex.baseutils.utils.StringUtils

class AssociationSearchAdapter(
    var mType: Int,
    private val itemClickBlock: (searchEntity: SearchEntity, position: Int) -> Unit
) : BaseQuickAdapter<SearchEntity, BaseViewHolder>(R.layout.mall_adapter_search_think) {

    //搜索关键字
    private var searchKey = ""
    override fun convert(holder: BaseViewHolder, entity: SearchEntity) {
        val brandCNHighLight = StringUtils.getEnHighLightStr(
            entity.cnBrand ?: "",
            searchKey,
            Color.rgb(255, 201, 31)
        )
        val brandENHighLight = StringUtils.getEnHighLightStr(
            entity.enBrand ?: "",
            searchKey,
            Color.rgb(255, 201, 31)
        )

        holder.itemView.apply {
            findViewById<TextView>(R.id.tvCnName).text = brandCNHighLight
            findViewById<TextView>(R.id.tvEnName).text = brandENHighLight

            // The highlighted value is turned into a string so that an empty brand name hides the
            // Chinese name view.
            findViewById<TextView>(R.id.tvCnName).visibility =
                if ("${brandCNHighLight}".isNotEmpty()) View.VISIBLE else View.GONE

            setOnClickListener { view ->
                itemClickBlock(entity, holder.adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            findViewById<TextView>(R.id.tvProperty).visibility =
                if (mType == 1) View.VISIBLE else View.GONE

            // The English name shows only when mType is 1 or 2 and the highlighted text is not
            // empty.
            findViewById<TextView>(R.id.tvEnName).visibility =
                if ((mType in 1..2) && brandENHighLight.isNotEmpty()) View.VISIBLE else View.GONE


            // For example, capacity 750 with alcohol "40" gives "750ml | 40%vol", null capacity
            // with alcohol "12" gives "12%vol", and capacity 500 with alcohol "0" gives "500ml |
            // ".
            val capacity = if (entity.capacity != null && entity.capacity != 0) "${entity.capacity}ml | " else ""
            val alcohol = if (entity.alcohol != null && entity.alcohol != "0" && entity.alcohol!!.isNotEmpty()) entity.alcohol + "%vol" else ""
            findViewById<TextView>(R.id.tvProperty).text = capacity + alcohol

        }
    }

    /**
     * Only stores the key and does not rebind rows, so the caller must refresh the adapter for the
     * new highlight to appear.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }
}
