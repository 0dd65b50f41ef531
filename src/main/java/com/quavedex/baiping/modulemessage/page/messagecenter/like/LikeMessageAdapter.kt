/*
 * Binds each like notification to a list row. Each row gets an avatar whose tap route depends on
 * the liked object's type, an unread dot, a nickname cut to six characters, the formatted time, an
 * action label mapped from the object type, and a preview showing either the object's image or its
 * text. The two quickMake methods only flip isRead on the items held in memory and redraw the
 * affected rows.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.like

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import java.util.Date

class LikeMessageAdapter : BaseQuickAdapter<RemindMessageEntity, BaseViewHolder>(R.layout.message_item_received_like) {

    override fun convert(helper: BaseViewHolder, item: RemindMessageEntity) {
        // A tap on the avatar opens the flea-market user page when the liked object is a
        // topic_comment, and the user's homepage otherwise.
        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
                .setAvatar(item.avatar)
                .setMemberId(item.userId){
                    if(item.targetMessageObject?.objectType == "topic_comment"){
                        BBRouteHelper.openFleaMarketUser(it)
                    }else{
                        BBRouteHelper.openUsersHomepage(it)
                    }
                }
        // setGone shows the view when the flag is true, so the read-state dot appears only for
        // unread items.
        helper.setGone(R.id.vReadState,!item.isRead)

        // Names longer than six characters are cut and suffixed, so "abcdefgh" becomes
        // "abcdef...".
        if(item.nickname.length > 6){
            helper.setText(R.id.tvName,item.nickname.substring(0,6)+"...")
        }else{
            helper.setText(R.id.tvName,item.nickname)
        }
        // createTime is passed to Date, which reads it as epoch milliseconds.
        helper.setText(R.id.tvTime, TimeUtils.format(Date(item.createTime)))

        val target = item.targetMessageObject
        if (item.targetMessageObject != null) {

            // wineWord and videoWineWord share one label; any unknown type leaves the action text
            // empty.
            val action = when (target!!.objectType) {
                "wineWord" -> "喜欢了你的动态"
                "videoWineWord" -> "喜欢了你的动态"
                "article" -> "喜欢了你的文章"
                "video" -> "喜欢了你的视频"
                "question" -> "喜欢了你的提问"
                "answer" -> "喜欢了你的回答"
                "wineComment" -> "喜欢了你的酒评"
                "comment" -> "喜欢了你的评论"
                "topic" ->  "喜欢了你的话题"
                "topic_comment" ->  "喜欢了你的留言"
                else -> ""
            }

            helper.setText(R.id.tvLikeAction,action)
            // The play icon appears only for the two video types.
            helper.setGone(R.id.ivVideoIcon,target.objectType == "videoWineWord" || target.objectType == "video")

            // Show the image preview when there is one, otherwise the text content
            val ivContent = helper.getView<ImageView>(R.id.ivContent)
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            when {
                target.image.isNotEmpty() -> {
                    ivContent.visibility = View.VISIBLE
                    tvContent.visibility = View.GONE
                    PictureLoadUtils.load(mContext,target.image,ivContent)
                }
                else -> {
                    ivContent.visibility = View.GONE
                    tvContent.visibility = View.VISIBLE
                }
            }
            // The text fallback is set even when the image branch hid tvContent, so the text is
            // ready if the row is rebound.
            if (target.body.isBlank()) {
                tvContent.text = if (target.objectType == "videoWineWord" || target.objectType == "video") "分享视频" else "分享图片"
            } else {
                // Builds styled text from the body, with parts picked out by extInfo highlighted
                // in yellow.
                val builder = StringUtils.getOtherHighLightStr(target.body, target.extInfo, StringUtils.yellow)
                helper.setText(R.id.tvContent,builder)
            }
        } else {
            // Recycled rows keep their previous content, so every field is reset when there is no
            // target.
            helper.setText(R.id.tvLikeAction,"")
            helper.setGone(R.id.ivVideoIcon,false)
            helper.setGone(R.id.ivContent,false)
            helper.setGone(R.id.tvContent,true)
            helper.setText(R.id.tvContent,"")
        }
    }

    /**
     * Only an unread item triggers a rebind, and only its own row is redrawn.
     */
    fun quickMakeMessageRead(item: RemindMessageEntity, position: Int) {
        if (!item.isRead) {
            item.isRead = true
            notifyItemChanged(position)
        }
    }

    /**
     * Marks every loaded item as read and redraws the whole list.
     */
    fun quickMakeMessagesRead() {
        data.forEach {
            it.isRead = true
        }
        notifyDataSetChanged()
    }

}
