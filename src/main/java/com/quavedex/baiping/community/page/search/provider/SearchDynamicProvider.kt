/*
 * Binds one article or post search result row: it shows the video marker when the item has a
 * fileId, highlights the search word in the title, prefixes the writer with the content kind,
 * loads a rounded cover and shows a formatted open count. Taps go to the callback registered
 * through onDynamicClick. The bottom divider uses the same allNumber-versus-position rule as the
 * depot rows.
 */
package com.quavedex.baiping.community.page.search.provider

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.SearchWineWord.SearchWineWordItem
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

class SearchDynamicProvider :
    BaseItemProvider<SearchWineWordItem, BaseViewHolder>() {

    private var onDynamicClick: ((position: Int, item: SearchWineWordItem) -> Unit)? = null

    override fun viewType(): Int = 3

    override fun layout(): Int = R.layout.community_item_search_wineword

    override fun convert(helper: BaseViewHolder, data: SearchWineWordItem?, position: Int) {
        data ?: return
        // The video icon's visibility depends only on whether fileId is non-blank.
        helper.setGone(R.id.ivVideo,data.fileId.isNullOrBlank().not())

        val enHighLightStr = StringUtils.getEnHighLightStr(
            data.title.isNullStr(), data.searchWord ?: "", Color.rgb(255, 201, 31)
        )
        helper.setText(R.id.searchItemContentTitle, enHighLightStr)

        // Only type "1" is labelled as an article ("文章"); any other value, null included, is
        // labelled as a post ("动态").
        if (data.type == "1") {
            helper.setText(R.id.searchItemContentAuthor, "文章/${data.writer.isNullStr()}")
        } else {
            helper.setText(R.id.searchItemContentAuthor, "动态/${data.writer.isNullStr()}")
        }

        val imageView = helper.getView<ImageView>(R.id.searchItemContentIcon)
        PictureLoadUtils.loadRound(mContext,data.imgUrl,imageView,3)

        // The browse count is written only inside isNumber's block, so when that block does not
        // run, the view keeps its previous text.
        data.openTimes.isNumber {
            helper.getView<TextView>(R.id.searchItemContentBrowse).text = data.openTimes.toInt().about()
        }

        helper.itemView.throttleFirstClick {
            onDynamicClick?.invoke(position,data)
        }

        if (data.allNumber != null) {
            helper.setGone(
                R.id.flBottomLine,
                data.allNumber!! != position
            )
        }
    }

    /**
     * Replaces any earlier callback and returns this for chaining.
     */
    fun onDynamicClick(click: (position: Int, item: SearchWineWordItem) -> Unit): SearchDynamicProvider {
        onDynamicClick = click
        return this
    }

}
