/*
 * Binds one fan row: the avatar with the member type, the nickname with the current search text
 * highlighted, and an introduction line shown only when there is one.
 */
package com.quavedex.baiping.community.page.atuser.atfans

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.bbui.BpAvatarView2

class AtFansAdapter(atUserList: List<AtUserWrapper.AtUserEntity>) :
    BaseQuickAdapter<AtUserWrapper.AtUserEntity, BaseViewHolder>(R.layout.community_item_my_fans, atUserList) {

    /**
     * AtFansFragment sets this before each refresh. Every row bound after that highlights this
     * text in its nickname.
     */
    var searchContent: String = ""

    override fun convert(helper: BaseViewHolder, item: AtUserWrapper.AtUserEntity) {
        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
            .setAvatar(item.avatar)
            .setType(item.memberType)
        helper.setText(R.id.tvName, item.nickname?.let {
            StringUtils.getHighLightStr(
                it,
                searchContent,
                0xFFFFC91F.toInt()
            )
        })
        val tvDescribe = helper.getView<TextView>(R.id.tvDescribe)
        // TextUtils.isEmpty returns true for null as well as "", so a missing introduction hides
        // the view and leaves no blank line.
        if (TextUtils.isEmpty(item.introduction)) {
            tvDescribe.visibility = View.GONE
        } else {
            tvDescribe.visibility = View.VISIBLE
            tvDescribe.text = item.introduction
        }
    }
}
