/*
 * Renders one article or video search row as view type 2 of a multi-type adapter. convert
 * highlights the search word in the title, picks the label prefix and video icon from type, loads
 * a rounded thumbnail, formats the view count with about() and passes throttled row clicks to the
 * callback stored by onArticleClick, which returns the provider so setup can be chained.
 */
package com.quavedex.baiping.community.page.search.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Article
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

/**
 * @Description:     搜索文章
 */
class SearchArticleProvider : BaseItemProvider<Article.ArticleItem, BaseViewHolder>(){

    override fun layout() = R.layout.community_item_search_article

    override fun viewType() = 2

    override fun convert(helper: BaseViewHolder, data: Article.ArticleItem?, position: Int) {
        if (data == null) return
        helper.setText(R.id.searchItemContentTitle, StringUtils.getEnHighLightStr(data.title.isNullStr(),data.searchWord?: "", Color.rgb(255,201,31)))
        // Type 1 counts as an article, and its video icon is made INVISIBLE, so it still keeps its
        // space in the layout. Every other type value shows the icon and gets the video prefix.
        val auther = if (data.type == 1){
            helper.getView<ImageView>(R.id.ivVideo).visibility = View.INVISIBLE
            "文章/${data.writer.isNullStr()}"
        } else{
            helper.getView<ImageView>(R.id.ivVideo).visibility = View.VISIBLE
            "视频/${data.writer.isNullStr()}"
        }
        helper.setText(R.id.searchItemContentAuthor, auther)
        PictureLoadUtils.loadRound(mContext,data.imgUrl,helper.getView(R.id.searchItemContentIcon), 3)
        helper.getView<TextView>(R.id.searchItemContentBrowse).text = data.openTimes.about()

        helper.itemView.throttleFirstClick(action = {
            onArticleClick?.invoke(position,data)
        })

        // Only the row whose position equals allNumber gets the opposite bottom-line flag. A null
        // allNumber leaves the recycled view's state unchanged.
        data.allNumber?.let {
            helper.setGone(R.id.flBottomLine,it != position)
        }
    }

    private var onArticleClick:((Int, Article.ArticleItem)->Unit)? = null
    fun onArticleClick(onArticleClick:(Int, Article.ArticleItem)->Unit): SearchArticleProvider {
        this.onArticleClick = onArticleClick
        return this
    }

}
