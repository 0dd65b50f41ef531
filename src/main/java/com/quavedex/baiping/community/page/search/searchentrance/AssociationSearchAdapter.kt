/*
 * Binds search-suggestion rows: the Chinese and English brand of each SearchEntity get the current
 * search key highlighted in amber, and a property line is built from capacity and alcohol. mType
 * decides whether the property line and English name appear. setSearchKey triggers no rebind, so
 * rows use a new key only after the adapter refreshes. A tap passes the item and its holder
 * position to itemClickBlock.
 */
package com.quavedex.baiping.community.page.search.searchentrance

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.SearchEntity
import com.quavedex.baseutils.utils.StringUtils
import kotlinx.android.synthetic.main.community_adapter_search_think.view.*

//联想建议
class AssociationSearchAdapter(var mType : Int,val itemClickBlock : (SearchEntity, position: Int) -> Unit) :
    BaseQuickAdapter<SearchEntity, BaseViewHolder>(R.layout.community_adapter_search_think) {

    // Starts empty and is read on every bind.
    private var searchKey = ""

    override fun convert(holder: BaseViewHolder, item: SearchEntity) {
        val cnText = StringUtils.getEnHighLightStr(
            item.cnBrand ?: "",
            searchKey,
            Color.rgb(255, 201, 31)
        )

        val enText = StringUtils.getEnHighLightStr(
            item.enBrand ?: "",
            searchKey,
            Color.rgb(255, 201, 31)
        )

        with(holder.itemView) {

            tvCnName.text = cnText

            tvEnName.text = enText

            tvCnName.visibility = if (cnText.isNotEmpty()) View.VISIBLE else View.GONE
            tvProperty.visibility = if (mType== 1) View.VISIBLE else View.GONE
            // English name shows only for mType 1 or 2, and only when its highlighted text is
            // non-empty.
            tvEnName.visibility = if (mType in 1..2 && enText.isNotEmpty()) View.VISIBLE else View.GONE


            // Capacity 500 gives "500ml | "; null or 0 gives nothing.
            val capacityText = if (item.capacity != null) if (item.capacity!! != 0)"${item.capacity}ml | " else ""  else ""

            // Alcohol "12" gives "12%vol"; null, empty or "0" gives nothing, so capacity 500 alone
            // leaves "500ml | " with its separator.
            val alcoholText = if (item.alcohol != null) if (item.alcohol!!.isEmpty() || item.alcohol!! == "0")""  else "${item.alcohol}%vol"  else ""

            tvProperty.text = "$capacityText$alcoholText"

            this.setOnClickListener {
                itemClickBlock.invoke(item, holder.adapterPosition)
            }
        }
    }

    fun setSearchKey(key: String) {
        this.searchKey = key
    }

}
