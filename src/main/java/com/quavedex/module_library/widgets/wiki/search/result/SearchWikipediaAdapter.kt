/*
 * Binds encyclopedia entries into search-result rows showing an image, a name with the current
 * keyword highlighted, an optional type tag, the English name and a brief. Row taps go to
 * itemBlock with the position and item. Call setKeyWord before rows bind, because convert reads
 * mKeyWord only while binding and changing it does not rebind rows already shown.
 */
package com.quavedex.module_library.widgets.wiki.search.result

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.widgets.wiki.WikipediaImageView
import com.quavedex.modulecommon.entity.EncyclopediaEntity

class SearchWikipediaAdapter(private val itemBlock: (Int, EncyclopediaEntity.Encyclopedias) -> Unit)
    : BaseQuickAdapter<EncyclopediaEntity.Encyclopedias, BaseViewHolder>(R.layout.library_item_search_wiki) {

    private var mKeyWord = ""

    override fun convert(helper: BaseViewHolder, item: EncyclopediaEntity.Encyclopedias) {
        with(helper.itemView) {
            findViewById<WikipediaImageView>(R.id.ivImage).apply {
                // Null URL and name become empty strings, and the row position is passed along
                // with them.
                setWikipedia(item.mainPicUrl ?: "", item.cnName ?: "", helper.adapterPosition)
            }
            // The highlight uses color_topic_yellow, and a null cnName is highlighted as an empty
            // string.
            val name = StringUtils.getHighLightStr(item.cnName ?: "", mKeyWord, ContextCompat.getColor(mContext, R.color.color_topic_yellow))
            findViewById<TextView>(R.id.tvName).text = name

            findViewById<TextView>(R.id.tvType).apply {
                text = item.typeName ?: ""
                // Hiding the view on a null or empty typeName keeps an empty tag from taking up
                // space.
                visibility = if (item.typeName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            findViewById<TextView>(R.id.tvEnName).text = item.enName ?: ""
            findViewById<TextView>(R.id.tvBrief).text = item.brief ?: ""

            setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so it follows the row
                // if the list has shifted since binding.
                itemBlock.invoke(helper.adapterPosition, item)
            }
        }
    }

    fun setKeyWord(keyWord:String) {
        mKeyWord = keyWord
    }
}
