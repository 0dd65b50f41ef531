/*
 * Binds each Answers item into one answer row: a pinned highlight, author name, content, time,
 * images, avatar, reply count and like state. It also wires three click callbacks back to the
 * caller. convert runs on every bind and hands the like count, icon and colour to setLikeInfo. The
 * pinned highlight changes the item's own isTop flag, so the item keeps that change after the row
 * is drawn. The like and reply callbacks get the holder's adapter position along with the item.
 */
package com.quavedex.baiping.community.page.communityqa.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Answers
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.noAnswer
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.community_item_question_answer.view.*

class QuestionDetailAdapter(
    /**
     * 点击回答item的回调
     */
    private val itemClickBlock: (Answers) -> Unit,
    /**
     * 点击点赞的回调
     */
    private val bpLikeViewBlock: (Answers, Int) -> Unit,
    /**
     * 评论点击回调
     */
    private val replyBlock: (Answers, Int) -> Unit
) :
    BaseQuickAdapter<Answers, BaseViewHolder>(R.layout.community_item_question_answer) {

    override fun convert(helper: BaseViewHolder, item: Answers) {
        with(helper.itemView) {
            // After 3000 ms the delayed block sets the row back to white and clears isTop on the
            // item, so any later bind of that item takes the white branch.
            if (item.isTop) {
                setBackgroundResource(R.drawable.sp_top_bg)
                // Highlight of a pinned answer fades back to white after a short delay
                helper.itemView.postDelayed(
                    {
                        setBackgroundResource(R.color.white)
                        item.isTop = false
                    }, 3000L
                )
            } else {
                setBackgroundResource(R.color.white)
            }

            // The more icon shows only when recommendFlag is exactly 0.
            ivAnswerMore.isVisible = item.recommendFlag == 0
            tvNickName.text = item.answer_nickname
            answersTvContent.text = item.answer_content.noAnswer
            answerTvTime.text = TimeUtils.format(item.answer_create_time)

            // A null or empty images list hides the picture view, so the non-null assertion below
            // is only reached once the check has passed.
            if (item.images.isNullOrEmpty()) {
                pictureView.isVisible = false
            } else {
                pictureView.isVisible = true
                pictureView.setPictures(item.images!!)
            }
            // A null or empty avatarFrameUrl picks the one-argument setAvatar. The value returned
            // by setAvatar is then used as the receiver for the setType and setMemberId chain.
            val avatarView = bpAvatarView.run {
                if (TextUtils.isEmpty(item.avatarFrameUrl)) setAvatar(item.answer_avatar)
                else setAvatar(
                    item.answer_avatar,
                    item.avatarFrameUrl
                )
            }
            avatarView.setType(item.memberType)
                .setMemberId(item.answer_user_id) { memberId ->
                    BBRouteHelper.openUsersHomepage(memberId)
                }

            setLikeInfo(helper, item)

            // A null, empty or "0" commentNum shows "0". For example, "0" converts to 0 and falls
            // to the else branch. Any other value is shown through about().
            if (!TextUtils.isEmpty(item.commentNum) && (item.commentNum?.toInt() != 0)) {
                tvReplyCount.text = item.commentNum.about()
            } else {
                tvReplyCount.text = "0"
            }

            // The whole row, the like area and the comment area each get their own throttled
            // listener.
            throttleFirstClick {
                itemClickBlock(item)
            }

            llLikeCount.throttleFirstClick {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // gives the row's position at click time.
                bpLikeViewBlock(item, helper.adapterPosition)
            }

            llCommentCount.throttleFirstClick {
                replyBlock(item, helper.adapterPosition)
            }
        }
    }

    private fun setLikeInfo(
        helper: BaseViewHolder,
        item: Answers
    ) {
        with(helper.itemView) {
            // The like count follows the same rule as the reply count: null, empty or "0" shows
            // "0".
            if (!TextUtils.isEmpty(item.likeNum) && (item.likeNum?.toInt() != 0)) {
                tvLikeCount.text = item.likeNum.about()
            } else {
                tvLikeCount.text = "0"
            }
            // isLike is compared as the string "1". Any other value, null included, gets the
            // unliked icon and the grey text.
            if ("1" == item.isLike) {
                ivLike.setImageResource(R.drawable.like_select)
                tvLikeCount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.yellow_FFC91F
                    )
                )
            } else {
                ivLike.setImageResource(R.drawable.cancel_like)
                tvLikeCount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black_999999
                    )
                )
            }
        }
    }
}
