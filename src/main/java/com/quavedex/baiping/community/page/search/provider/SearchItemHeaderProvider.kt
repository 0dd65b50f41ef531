/*
 * Binds a section header row in the combined search list: the title, an optional "look more" link,
 * and a divider that is toggled by whether the row is first.
 */
package com.quavedex.baiping.community.page.search.provider

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Header

class SearchItemHeaderProvider : BaseItemProvider<Header, BaseViewHolder>() {

    override fun viewType(): Int = 7

    override fun layout(): Int = R.layout.community_item_total_search_title_layout

    private var onHeaderMoreClick: ((type: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Header?, position: Int) {
        item ?: return

        helper
            .setText(R.id.tvTitle, item.name)
            .setGone(R.id.tvLookMore, item.isShowMore == true)
            .setGone(R.id.flLine,position != 0)

        // Each bind replaces the previous listener; a null type is passed on as 0, and the click
        // is then reported to the Sensors Data tracker.
        helper.itemView.findViewById<TextView>(R.id.tvLookMore).setOnClickListener {
            onHeaderMoreClick?.invoke(item.type ?: 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun onHeaderMoreClick(click: (type: Int) -> Unit): SearchItemHeaderProvider {
        onHeaderMoreClick = click
        return this
    }


}
