/*
 * Binds one topic row of the all-topics list. It loads the cover image, sets the title and
 * description, and writes a count line built from two numeric strings that may be missing. It also
 * passes the topic's type and flag to the TopicActivityTag view.
 */
package com.quavedex.baiping.community.page.topic

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.baiping.community.widgets.TopicActivityTag
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

class TopicAdapter : BaseQuickAdapter<TopicEntityData.TopicInfoVO,BaseViewHolder>(R.layout.community_item_all_topic_layout) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TopicEntityData.TopicInfoVO){
        val ivView = helper.getView<ImageView>(R.id.ivAllImage)
        // The stored imgUrl is run through formatImageUrl before it is loaded. The raw value is
        // never loaded as it stands.
        PictureLoadUtils.load(mContext,BBImageUrlUtils.formatImageUrl(item.imgUrl),ivView)
        // A null name or description becomes an empty string. The views are always overwritten, so
        // a recycled row never keeps text from an earlier item.
        helper.setText(R.id.tvAllTitle,item.name?:"")
        helper.setText(R.id.tvAllDescribe,item.description?:"")
        // Counts are set only when both values pass isNumber. A missing value is treated as "0".
        // If either check fails, this text view is cleared for this item.
        if((item.wineTalkNum?:"0").isNumber {}&&(item.totalOpenTimes?:"0").isNumber {})
        // Each count is converted with toInt and then formatted with about() before it is joined
        // with the fixed labels. When both values are null, both become "0" and are formatted the
        // same way.
        helper.setText(R.id.tvAllWineTalk,"${(item.wineTalkNum?:"0").toInt().about()}条动态·${(item.totalOpenTimes?:"0").toInt().about()}次浏览")
        else helper.setText(R.id.tvAllWineTalk,"")
        // A null type or topicTypeFlag is passed as an empty string. How the tag reacts is left to
        // TopicActivityTag.
        helper.getView<TopicActivityTag>(R.id.allActivityTag).activityTag(item.type?:"",item.topicTypeFlag?:"")
    }
}
