/*
 * Binds each encyclopedia search suggestion to a row showing its Chinese and English names, each
 * passed through StringUtils.highLight with the current keyword and the color #FFC91F.
 */
package com.quavedex.module_library.widgets.wiki.search.bridge

import android.graphics.Color
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.module_library.R
import com.quavedex.module_library.utils.StringUtils
import com.quavedex.modulecommon.entity.EncyclopediaEntity

class WikiSearchBridgeAdapter :
    BaseQuickAdapter<EncyclopediaEntity.Encyclopedias, BaseViewHolder>(R.layout.library_item_wiki_search_bridge) {

    /**
     * Set by the search fragment before new data arrives; convert reads it for every row bound
     * afterwards.
     */
    var keyWord = ""

    /**
     * A null name becomes an empty string before highlighting. Each name's TextView is shown only
     * when its highlighted text is non-empty, so a row may show one name, both, or neither.
     */
    override fun convert(holder: BaseViewHolder, item: EncyclopediaEntity.Encyclopedias) {
        val keyWordHigh =
            StringUtils.highLight(item.cnName.orEmpty(), keyWord, Color.parseColor("#FFC91F"))
        val keyWordEnHigh =
            StringUtils.highLight(item.enName.orEmpty(), keyWord, Color.parseColor("#FFC91F"))
        holder.itemView.findViewById<TextView>(R.id.tvCnName).text = keyWordHigh
        holder.itemView.findViewById<TextView>(R.id.tvCnName).isVisible = keyWordHigh.isNotEmpty()
        holder.itemView.findViewById<TextView>(R.id.tvEnName).text = keyWordEnHigh
        holder.itemView.findViewById<TextView>(R.id.tvEnName).isVisible = keyWordEnHigh.isNotEmpty()
    }
}
