/*
 * Binds each followed-user row in the follow list: the avatar with an optional frame and the
 * member type, an attention button hidden on the viewer's own row, the head pendant, the name, the
 * bio and the fan count. The attention button's callback writes the new follow state back into the
 * item, so a later rebind shows it.
 */
package com.quavedex.baiping.user.page.follow

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.response.FollowListWrapper.FollowEntity
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils

/**
 * 关注的用户列表
 */
class FollowAdapter : BaseQuickAdapter<FollowEntity, BaseViewHolder>(R.layout.user_item_follow) {

    /**
     * BaseQuickAdapter calls this for each visible row, so every branch must reset the view state
     * it touches because row views are recycled.
     */
    override fun convert(helper: BaseViewHolder, item: FollowEntity) {
        //头像
        val bpAvatarView = helper.getView<BpAvatarView2>(R.id.bpAvatarView)
        (if (TextUtils.isEmpty(item.avatarFrameUrl)) {
            // An empty or null frame URL falls back to the plain avatar; either branch's result
            // then receives the member type.
            bpAvatarView.setAvatar(item.avatarUrl)
        } else {
            bpAvatarView.setAvatar(item.avatarUrl, item.avatarFrameUrl)
        }).setType(item.memberType)

        //关注按钮
        val bpAttentionView = helper.getView<BpAttentionView>(R.id.bpAttentionView)
        // The viewer's own entry gets no button; the other branch must set VISIBLE again because a
        // recycled row may have been hidden.
        if (UserManager.isMine(item.followId)) {
            bpAttentionView.visibility = View.GONE
        } else {
            bpAttentionView.visibility = View.VISIBLE
            bpAttentionView.setAttention(item.isFollow, item.isFans, BpAttentionView.Style.ONE, item.followId) {
                // Stores the toggled follow state on the item, so scrolling away and back keeps it
                // instead of showing stale data.
                item.isFollow = it
            }
        }

        //头像挂件
        BBImageUrlUtils.setAvatarUrlJson(helper.getView<ImageView>(R.id.ivHeadPendant), item.avatarUrlJson ?: "")

        //用户名
        helper.setText(R.id.tvName, item.nickName)
        //简介
        helper.setText(R.id.tvDescribe, item.brief)
        //粉丝数
        helper.setText(R.id.tvFansCount, "粉丝 ${item.fansCount}")
        // Registers the button for the adapter's child-click listener in addition to the callback
        // above.
        helper.addOnClickListener(R.id.bpAttentionView)
    }
}
