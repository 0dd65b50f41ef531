/*
 * Binds blocked IM members into rows showing the avatar, member id and nickname. Taps on
 * tvByeBlack are forwarded to the adapter's child click listener, where the owning screen handles
 * them.
 */
package com.quavedex.baiping.modulemessage.ui.im.blacklist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.response.MemberInfo
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import kotlinx.android.synthetic.main.message_item_black_list.view.*

class IMBlackListAdapter : BaseQuickAdapter<MemberInfo, BaseViewHolder>(R.layout.message_item_black_list) {

    override fun convert(helper: BaseViewHolder, item: MemberInfo) {
        helper.itemView.apply {
            (avatarView as BpAvatarView2).setAvatar(BBImageUrlUtils.formatAvatarUrl(item.avatar))
            (avatarView as BpAvatarView2).setMemberId(item.memberId) { }
            tvNickName.text = item.nickName
        }

        // Registering the child id lets clicks reach the listener set through
        // setOnItemChildClickListener; no action on the member happens inside the adapter.
        helper.addOnClickListener(R.id.tvByeBlack)
    }
}
