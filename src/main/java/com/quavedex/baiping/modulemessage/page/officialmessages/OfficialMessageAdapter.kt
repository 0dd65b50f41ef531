/*
 * Shows the official announcements for one user type as a paged list. OfficialMessagesActivity
 * gets its route params through the ARouter injector, sets its title and hosts
 * OfficialMessagesFragment. The fragment asks OfficialMessagesViewModel for page 0 and then for
 * the next page whenever the list reaches its end. The view model reads pages from the local
 * message database and posts them to separate LiveData for refresh, load-more and no-more-data,
 * which the fragment feeds into OfficialMessageAdapter.
 */
package com.quavedex.baiping.modulemessage.page.officialmessages

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

import java.util.Date

/**
 * Binds each OfficialMessageEntity to one row of message_item_announce_group, which shows time,
 * avatar, cover, title, body and a detail area.
 */
class OfficialMessageAdapter :
    BaseQuickAdapter<OfficialMessageEntity, BaseViewHolder>(R.layout.message_item_announce_group) {
    override fun convert(helper: BaseViewHolder, item: OfficialMessageEntity) {
        with(helper) {
            //设置时间
            setText(R.id.tvTime, TimeUtils.format(Date(item.createTime)))

            // The avatar URL goes through BBImageUrlUtils.formatAvatarUrl before it is set, not
            // straight from the entity.
            getView<BpAvatarView2>(R.id.avatarView).run {
                setAvatar(BBImageUrlUtils.formatAvatarUrl(item.avatar))
            }

            // Cover, title, body and detail area are set only when messageObject is non-null.
            item.messageObject?.run {
                //封面
                val ivCover = getView<ImageView>(R.id.ivCover)
                // The cover is loaded only when an image is present, and is hidden otherwise so
                // that it takes no space in the row.
                if (image.isNotEmpty()) {
                    ivCover.visibility = View.VISIBLE
                    PictureLoadUtils.load(mContext, image, ivCover)
                } else {
                    ivCover.visibility = View.GONE
                }
                //标题
                if (subject.isNotEmpty()) {
                    setText(R.id.tvTitle, subject)
                } else {
                    // When the message has no subject, the sender's nickname is shown as the title
                    // instead.
                    setText(R.id.tvTitle, item.nickname)
                }
                // Marks the parts of the body given by extInfo in the highlight colour. The local
                // name shadows the message's own body field.
                val body = StringUtils.getHighLightStr(body, extInfo, Color.parseColor("#FFC91F"))
                //内容
                setText(R.id.tvBody, body)

                // In this adapter's BaseViewHolder, setGone(id, true) shows the view and
                // setGone(id, false) sets it to GONE, so the detail area is shown only when the
                // message has an objectId.
                if (objectId.isEmpty()) {
                    setGone(R.id.clDetail, false)
                } else {
                    setGone(R.id.clDetail, true)
                }
            }
        }
    }
}
