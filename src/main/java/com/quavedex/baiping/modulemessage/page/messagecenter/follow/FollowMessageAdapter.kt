/*
 * Binds each fan entry into a new-follower row showing the avatar, pendant, nickname and formatted
 * follow time.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.follow

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.response.FansListWrapper.FansEntity
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper

class FollowMessageAdapter : BaseQuickAdapter<FansEntity, BaseViewHolder>(R.layout.message_item_new_attention) {

    override fun convert(helper: BaseViewHolder, item: FansEntity) {
        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
            .setAvatar(item.avatarUrl)
            .setType(item.memberType)
            .setMemberId(item.memberId){
                BBRouteHelper.openUsersHomepage(it)
            }
        // A null pendant JSON is passed as an empty string, so the helper always receives a
        // non-null value.
        BBImageUrlUtils.setAvatarUrlJson(helper.getView<ImageView>(R.id.ivHeadPendant), item.avatarUrlJson ?: "")
        helper.setText(R.id.tvName, item.nickName)
        helper.setText(R.id.tvTime, TimeUtils.format(item.createTime))
    }
}
