/*
 * Binds wine evaluation entries into list rows: author avatar and name, star rating, content,
 * images, a wine card, time, like state and comment count. The wine card's summary line is built
 * from the depot's name and value pairs. Like and row taps pass the holder's adapter position and
 * the entry to likeBlock and itemBlock. A bind that carries payloads skips the full convert and
 * refreshes only the like icon, like count and comment label, leaving images and the card
 * untouched.
 */
package com.quavedex.baiping.community.page.communitywinecomment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.WineEvaluationWrapper
import com.quavedex.baiping.community.widgets.FriendsCircleAttentionLayout
import com.quavedex.baiping.community.widgets.WineCommentInfoView
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeView
import com.quavedex.modulecommon.route.BBRouteHelper
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class CommunityWineCommentAdapter(
    private val likeBlock: (Int, WineEvaluationWrapper.WineEvaluationEntity) -> Unit,
    private val itemBlock: (Int, WineEvaluationWrapper.WineEvaluationEntity) -> Unit
) :
    BaseQuickAdapter<WineEvaluationWrapper.WineEvaluationEntity, BaseViewHolder>(R.layout.community_item_community_wine_comment) {
    override fun convert(helper: BaseViewHolder, item: WineEvaluationWrapper.WineEvaluationEntity) {

        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
            .setAvatar(item.avatarUrl)
            .setType(item.memberType)
            .setMemberId(
                item.memberId,
                {
                    BBRouteHelper.openUsersHomepage(it)
                }
            )

        helper.setText(R.id.tvName, item.nickName)
        // A missing star grade shows as zero stars.
        helper.getView<MaterialRatingBar>(R.id.mrb).rating = item.starGrade?.toFloat() ?: 0f

        // The line is hidden rather than left blank when there is no extra level info.
        if (item.otherLevelInfo.isEmpty()) {
            helper.getView<TextView>(R.id.tvOtherInfo).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvOtherInfo).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvOtherInfo).text = item.otherLevelInfo
        }

        helper.getView<TextView>(R.id.tvCommentContent).text = item.realContent


        helper.getView<FriendsCircleAttentionLayout>(R.id.fcalImages).setWineCommentImages(item.pics)

        // "name：value  " pairs joined, with the trailing separator dropped
        val dymicInfo =
            if (item.depotVo?.otherInfo != null) {
                val stringBuilder = SpannableStringBuilder()
                // Only pairs with a non-empty value and name are kept, yet the shown text uses
                // realValue, falling back to empty when it is null.
                for (info in item.depotVo?.otherInfo!!
                    .filter { !it.value.isNullOrEmpty() && !it.name.isNullOrEmpty() }) {
                    var preItem = SpannableStringBuilder("""${info.name}：${info.realValue ?: ""}  """)
                    var colorSpan =
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_666666))
                    var colorSpan2 =
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_666666))
                    preItem.setSpan(colorSpan, 0, info.name!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // For name "Region" and realValue "Bordeaux" the chunk is "Region：Bordeaux  ",
                    // 17 chars; the first span colours indices 0 to 6, this one index 15, the
                    // first trailing space.
                    preItem.setSpan(
                        colorSpan2,
                        preItem.length - 2,
                        preItem.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.append(preItem)
                }

                // Cutting the final two chars removes the last separator; a total of two chars or
                // fewer yields an empty string.
                if (stringBuilder.length - 2 > 0) stringBuilder.subSequence(
                    0,
                    stringBuilder.length - 2
                ).toString() else ""
            } else ""

        // A missing depot falls back to an empty name, picture and stat and a 0.0 score.
        helper.getView<WineCommentInfoView>(R.id.vWineCardInfo).setWineComment(
            item.depotVo?.cnName ?: "",
            dymicInfo,
            item.depotVo?.picUrl ?: "",
            item.depotVo?.bbScore ?: 0.0,
            item.depotVo?.id.toString(),
            item.depotVo?.stat ?: ""
        )

        helper.setText(R.id.tvTime, TimeUtils.format(item.createTime))
        helper.getView<BpLikeView>(R.id.bpLikeView).setLikeCount(item.likeTimes)

        helper.getView<BpLikeView>(R.id.bpLikeView)
            .setIcon(if (item.likeFlag == 1) R.drawable.like_select else R.drawable.cancel_like)
        // This formatted count replaces the raw count set a few lines above.
        helper.getView<BpLikeView>(R.id.bpLikeView).setLikeCount(item.likeTimes.about())

        // The comment count is a string; exactly "0" shows an empty label instead of a zero.
        if (item.commentTimes == "0") {
            helper.setText(R.id.tvComment, "")
        } else {
            helper.setText(R.id.tvComment, item.commentTimes.about())
        }

        helper.getView<BpLikeView>(R.id.bpLikeView).setOnClickListener {
            // The position is read at tap time, so it reflects any moves since the row was bound.
            likeBlock.invoke(helper.adapterPosition, item)
        }


        helper.itemView.setOnClickListener {
            itemBlock.invoke(helper.adapterPosition, item)
        }
    }

    /**
     * Any non-empty payload list takes the partial path, whatever the payload holds.
     */
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads)
        } else {
            // If getItem gives null, the icon falls back to the unliked drawable and the count to
            // 0.
            val item = getItem(position)
            helper.itemView.findViewById<BpLikeView>(R.id.bpLikeView)
                .setIcon(if (item?.likeFlag == 1) R.drawable.like_select else R.drawable.cancel_like)
            helper.itemView.findViewById<BpLikeView>(R.id.bpLikeView)
                .setLikeCount((item?.likeTimes ?: 0).about())

            if (item?.commentTimes == "0") {
                helper.setText(R.id.tvComment, "")
            } else {
                helper.setText(R.id.tvComment, item?.commentTimes.about())
            }
        }
    }
}
