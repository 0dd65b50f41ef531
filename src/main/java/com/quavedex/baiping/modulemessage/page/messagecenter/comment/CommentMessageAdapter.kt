package com.quavedex.baiping.modulemessage.page.messagecenter.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import java.util.Date

class CommentMessageAdapter : BaseQuickAdapter<RemindMessageEntity, BaseViewHolder>(R.layout.message_item_received_comment) {
    override fun convert(helper: BaseViewHolder, item: RemindMessageEntity) {
        val avatarView: BpAvatarView2 = helper.getView(R.id.bpAvatarView)
        avatarView
            .setAvatar(item.avatar)
            .setMemberId(item.userId) {
                // Comments on a "topic_comment" target open the flea-market user page; every other
                // type opens the regular homepage.
                if (item.targetMessageObject?.objectType == "topic_comment") {
                    BBRouteHelper.openFleaMarketUser(it)
                } else {
                    BBRouteHelper.openUsersHomepage(it)
                }
            }
        helper.setText(R.id.tvName, item.nickname)
        helper.setText(R.id.tvTime, TimeUtils.format(Date(item.createTime)))
        val ivContent: ImageView = helper.getView(R.id.ivContent)
        val tvContent: TextView = helper.getView(R.id.tvContent)
        // The whole item body below is bound only when a target object exists.
        item.targetMessageObject?.also {
            if (item.targetMessageObject.image.isNotEmpty()) {
                //展示图片
                ivContent.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                PictureLoadUtils.load(mContext, item.targetMessageObject.image, ivContent)
            } else {
                //展示文案
                ivContent.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
            }
            // The text is set even when the image branch hides tvContent. Keywords from extInfo
            // are highlighted in yellow.
            tvContent.text = StringUtils.getOtherHighLightStr(
                getCommentStr(item.targetMessageObject),
                item.targetMessageObject.extInfo,
                StringUtils.yellow
            )
            val tvCommentDelete: TextView = helper.getView(R.id.tvCommentDelete)
            val tvCommentContent: TextView = helper.getView(R.id.tvCommentContent)
            // A deleted reply or a missing messageObject shows the deleted label in place of the
            // reply text.
            if (item.isDeleted || item.messageObject == null) {
                tvCommentContent.visibility = View.GONE
                tvCommentDelete.visibility = View.VISIBLE
            } else {
                tvCommentContent.text = getCommentStr(item.messageObject)
                tvCommentContent.visibility = View.VISIBLE
                tvCommentDelete.visibility = View.GONE
            }
            // The unread dot is visible only while the item is unread.
            helper.setGone(R.id.vReadState, !item.isRead)

            //是否展示视频图标
            helper.setGone(R.id.ivVideoIcon, item.targetMessageObject.objectType == "videoWineWord" || item.targetMessageObject.objectType == "video")
        } ?: run {
            ivContent.visibility = View.GONE
            tvContent.visibility = View.VISIBLE
            tvContent.text = ""
            helper.setGone(R.id.tvCommentContent, false)
            helper.setGone(R.id.tvCommentDelete, false)
            helper.setGone(R.id.vReadState, !item.isRead)
            helper.setGone(R.id.ivVideoIcon, false)
        }
    }

    /**
     * Rebinds only on an actual unread-to-read change, so repeated clicks cause no extra redraw.
     */
    fun quickMakeMessageRead(item: RemindMessageEntity, position: Int) {
        if (!item.isRead) {
            item.isRead = true
            notifyItemChanged(position)
        }
    }

    /**
     * Fallback order is body, then subject, then a placeholder. For example, a "video" target with
     * blank body and subject yields "分享视频".
     */
    private fun getCommentStr(targetObject: MessageMataObject): String {
        val isVideo = targetObject.objectType == "videoWineWord" || targetObject.objectType == "video"
        return if (targetObject.body.isNotBlank()) {
            targetObject.body
        } else if (targetObject.subject.isNotBlank()) {
            targetObject.subject
        } else {
            if (isVideo) "分享视频" else "分享图片"
        }
    }

    /**
     * Marks only the locally held items and rebinds the whole list.
     */
    fun quickMakeMessagesRead() {
        data.forEach {
            it.isRead = true
        }
        notifyDataSetChanged()
    }
}
