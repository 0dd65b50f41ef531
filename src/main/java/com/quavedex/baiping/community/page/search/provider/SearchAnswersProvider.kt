/*
 * Renders one question-and-answer search row as view type 5 of a multi-type adapter. convert
 * highlights the search word in the title, shows the answer count and passes throttled row clicks
 * to the callback stored by onAnswersClick, which returns the provider so setup can be chained.
 */
package com.quavedex.baiping.community.page.search.provider

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Quoras
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils

/**
 * @Description:     问答
 */
class SearchAnswersProvider : BaseItemProvider<Quoras.QuorasItem, BaseViewHolder>() {
    override fun layout() = R.layout.community_item_search_answer

    override fun viewType() = 5

    override fun convert(helper: BaseViewHolder, data: Quoras.QuorasItem?, position: Int) {
        if (data == null) return
        val str = StringUtils.getEnHighLightStr(data.title,data.searchWord ?: "", Color.rgb(255,201,31))
        helper.setText(R.id.searchItemAnswersTitle,str)
        helper.setText(R.id.searchItemAnswersNum,"回答 ${data.answerCount}")
        helper.itemView.throttleFirstClick(action = {
            onAnswersClick?.invoke(position,data)
        })

        // The visibility flag passed to setGone is true for every row except the one whose
        // position equals allNumber, so with allNumber 3 only row 3 gets the other state. A null
        // allNumber leaves the recycled view as it was.
        data.allNumber?.let {
            helper.setGone(R.id.flBottomLine,it != position)
        }
    }

    private var onAnswersClick:((Int, Quoras.QuorasItem)->Unit)? = null
    fun onAnswersClick(onAnswersClick:(Int, Quoras.QuorasItem)->Unit): SearchAnswersProvider {
        this.onAnswersClick = onAnswersClick
        return this
    }

}
