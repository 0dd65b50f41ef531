/*
 * Binds each @-mention candidate from the follow list to one row: the avatar with its member type,
 * the nickname with the current search text highlighted, and an introduction line that is hidden
 * when empty. The search text lives in this adapter and changes only through setSearchContent, so
 * it must be set before rows are redrawn for the highlight to match the query.
 */
package com.quavedex.baiping.community.page.atuser.atfollow

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.bbui.BpAvatarView2

class AtFollowAdapter(atUserList: List<AtUserWrapper.AtUserEntity>) :
    BaseQuickAdapter<AtUserWrapper.AtUserEntity, BaseViewHolder>(
        R.layout.community_item_my_follow, atUserList
    ) {

    // 搜索的内容
    private var mSearchContent: String = ""

    override fun convert(helper: BaseViewHolder, item: AtUserWrapper.AtUserEntity) {
        // 头像
        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
            .setAvatar(item.avatar)
            .setType(item.memberType)

        // 用户名
        val userName: String? = item.nickname
        // A null nickname gives a null span, so the name view is cleared rather than left with a
        // recycled row's old text.
        val userNameSp: SpannableString? =
            userName?.let {
                StringUtils.getHighLightStr(
                    it,
                    mSearchContent,
                    Color.rgb(255, 201, 31)
                )
            }
        helper.setText(R.id.tvName, userNameSp)

        // 介绍
        val tvDescribe = helper.getView<TextView>(R.id.tvDescribe)
        // isEmpty covers both null and "", and GONE removes the line's space so the row shrinks.
        if (TextUtils.isEmpty(item.introduction)) {
            tvDescribe.visibility = View.GONE
        } else {
            // Rows are recycled, so VISIBLE must be set again here; otherwise a view hidden for an
            // earlier item would stay hidden.
            tvDescribe.visibility = View.VISIBLE
            tvDescribe.text = item.introduction
        }
    }

    /**
     * Only stores the text; shown rows pick it up after the next notify, which the fragment sends
     * right after calling this.
     */
    fun setSearchContent(searchContent: String) {
        mSearchContent = searchContent
    }
}
