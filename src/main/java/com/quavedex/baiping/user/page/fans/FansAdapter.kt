/*
 * Binds each fan entry of the list to a row: avatar with optional frame, head pendant, name,
 * brief, fans count and a follow button. Tapping the avatar opens that member's homepage, and the
 * follow button's result is written back into the entry.
 */
package com.quavedex.baiping.user.page.fans

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.response.FansListWrapper
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper

/**
 * 粉丝列表
 */
class FansAdapter :
    BaseQuickAdapter<FansListWrapper.FansEntity, BaseViewHolder>(R.layout.user_item_fans) {
    override fun convert(helper: BaseViewHolder, item: FansListWrapper.FansEntity) {
        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
            .let {
                // An empty or null frame URL selects the avatar-only overload.
                if (TextUtils.isEmpty(item.avatarFrameUrl)) {
                    it.setAvatar(item.avatarUrl)
                } else {
                    it.setAvatar(item.avatarUrl, item.avatarFrameUrl)
                }
            }
            .setType(item.memberType)
            .setMemberId(item.memberId) {
                BBRouteHelper.openUsersHomepage(it)
            }

        // A null avatarUrlJson is passed as an empty string.
        BBImageUrlUtils.setAvatarUrlJson(
            helper.getView<ImageView>(R.id.ivHeadPendant),
            item.avatarUrlJson ?: ""
        )

        helper.getView<BpAttentionView>(R.id.bpAttentionView)
            .apply {
                //自己不展示
                if (UserManager.isMine(item.memberId)) {
                    // The viewer's own entry gets no follow button. VISIBLE is set explicitly in
                    // the other branch because recycled rows may carry GONE from an earlier entry.
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setAttention(
                        item.isFollow,
                        item.isFans,
                        BpAttentionView.Style.TWO,
                        item.memberId
                    ) {
                        // Storing the new follow state on the entry keeps it when the row is
                        // rebound after scrolling.
                        item.isFollow = it
                    }
                }
            }
        helper.setText(R.id.tvName, item.nickName)
            .setText(R.id.tvDescribe, item.brief)
            .setText(R.id.tvFansCount, "粉丝 ${item.fansCount}")
            .addOnClickListener(R.id.bpAttentionView)
    }
}
