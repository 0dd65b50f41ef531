/*
 * Renders each reply under a comment as one run of styled text: the replier's name, an optional
 * replied-to name, then the reply content with mentions. The prefix string is built first. Spans
 * are then laid over character ranges measured from rebuilt copies of its parts, and
 * AtUtils.buildAtText2 joins the content to it. Tapping a name opens that user's homepage, and
 * tapping the row opens the detail of commentId with the edit dialog shown.
 */
package com.quavedex.modulecommon.page.comment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.entity.CommentEntity
import com.quavedex.modulecommon.route.BBRouteHelper

class ReplyAdapter(
    replyList: MutableList<CommentEntity>,
    private val authorId: String,
    private val commentMemberId: String,
    val commentId: Int
) : BaseQuickAdapter<CommentEntity, BaseViewHolder>(R.layout.item_reply, replyList) {

    override fun convert(helper: BaseViewHolder, item: CommentEntity) {
        // The replier's name gets " (作者)" when they are the author. The same string is rebuilt
        // below, and its length marks where the first name's spans end.
        var price =
            "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""}"
        // A replyId of 0 means no second name is added. Otherwise the replied-to member's name is
        // used, tagged when that member is the author.
        val replyName = if (item.replyId == 0) "" else {
            "${item.memberNickName}${if (item.toMemberId == authorId) " (作者)" else ""}"
        }
        // Example: a non-author "A" replying to "B" gives "A 回复 B: ", while replyId 0 gives "A :
        // ".
        price += if (replyName.isEmpty()) " : " else " 回复 $replyName: "

        val spanBuilder = SpannableString(price)
        // The first name becomes a clickable NameSpan for item.memberId and is bold over [0, name
        // length). With INCLUSIVE_EXCLUSIVE, text inserted at the range end is not covered.
        spanBuilder.setSpan(
            NameSpan(
                helper.itemView.context,
                item.memberId
            ), 0, "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""}".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""}".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Grey " 回复 " marker, then a clickable bold name of the member replied to
        if (replyName.isNotEmpty()) {
            val color = Color.parseColor("#999999")
            spanBuilder.setSpan(
                ForegroundColorSpan(color),
                "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""}".length,
                "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""} 回复 ".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // This span ends at price.length, so the trailing ": " is clickable and bold along
            // with the second name.
            spanBuilder.setSpan(
                NameSpan(
                    helper.itemView.context,
                    item.toMemberId
                ),
                "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""} 回复 ".length,
                price.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                "${item.nickName}${if (item.memberId == authorId) " (作者)" else ""} 回复 ".length,
                price.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        helper.itemView.findViewById<TextView>(R.id.tvReplyContent)
            .setOnTouchListener(LinkMovementMethodOverride())
        // The content gets a trailing space before it is handed with the styled prefix and
        // item.userList to AtUtils.buildAtText2.
        AtUtils.buildAtText2(
            helper.itemView.findViewById<TextView>(R.id.tvReplyContent),
            spanBuilder, "${item.content} ", item.userList
        )
        helper.itemView.setOnClickListener {
            // Every row opens the parent comment's detail by commentId, whichever reply was
            // tapped.
            BBRouteHelper.openCommentDetail(commentId.toString(), showEditDialog = true)
            SensorsDataAutoTrackHelper.trackViewOnClick(
                it
            )
        }
    }
}
