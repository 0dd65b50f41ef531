/*
 * Fills a feed row for a followed user's wine review: the same avatar header as the article row,
 * the review text and, when a depot is attached, the wine's cover, names, rating, score and a
 * coloured info line. Tapping the wine block opens its details and reports the click. Like taps go
 * to the optional listener, and a "like" payload redraws only the like view.
 */
package com.quavedex.baiping.community.page.community.follow

import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.CommunityFollowItem
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeViewV2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import java.util.Date

class WineCommentDelegate constructor(private val onFollowListener: CommunityFollowAdapter.OnFollowItemClickListener?) : BaseItemProvider<CommunityFollowItem, BaseViewHolder>() {
    override fun layout(): Int = R.layout.community_item_community_follow_wine_comment

    override fun viewType(): Int = CommunityFollowAdapter.TYPE_WINE_COMMENT

    override fun convert(holder: BaseViewHolder, item: CommunityFollowItem, pos: Int) {
        // Requires followerContent to be non-null; otherwise this throws before any binding.
        val content = item.followerContent!!
        val avatarView = holder.getView<BpAvatarView2>(R.id.avatarView)
        if (TextUtils.isEmpty(content.avatarFrameUrl)) {
            avatarView.setAvatar(content.avatarUrl)
        } else {
            avatarView.setAvatar(content.avatarUrl, content.avatarFrameUrl)
        }
        avatarView.setType(content.memberType).setMemberId(content.memberId) { memberId ->
            BBRouteHelper.openUsersHomepage(memberId)
        }

        BBImageUrlUtils.setAvatarUrlJson(
            holder.getView(R.id.ivHeadPendant),
            content.avatarUrlJson ?: ""
        )

        holder.setText(R.id.tvNickName, content.nickName)
            .setText(
                R.id.tvDate,
                com.quavedex.baseutils.utils.TimeUtils.format(Date(content.createTime ?: 0))
            )
            .setText(R.id.tvCommentContent, content.wineArticleContent)
            .setText(R.id.tvPublishContentTips, "发布了 酒评")

        // When depotVo is null, no view in the wine block is touched.
        val depot = content.depotVo
        if (depot != null) {
            PictureLoadUtils.load(
                mContext,
                BBImageUrlUtils.formatImageUrl(depot.picUrl),
                holder.getView(R.id.ivWineCover)
            )
            holder.setText(R.id.tvWineChineseName, depot.cnName)
                .setText(R.id.tvWineEnglishName, depot.enName)
            val ratingBar = holder.getView<MaterialRatingBar>(R.id.rbWineScore)
            // Stars are doubled onto a 0 to 10 scale, so a starLevel of 4 gives progress 8. Any
            // fraction left after doubling is dropped by toInt.
            ratingBar.progress = (depot.starLevel * 2).toInt()
            ratingBar.max = 10
            holder.setText(R.id.tvWineScore, depot.bbScore.toString())

            val otherInfo = depot.otherInfo
            if (otherInfo != null) {
                // Keeps only entries whose name and value are both non-empty, though realValue,
                // not value, is what is shown.
                val realInfo = otherInfo.filter { !it.value.isNullOrEmpty() && !it.name.isNullOrEmpty() }
                val sb = Spanny()
                // Each entry becomes its name and a space in #999999, then its realValue in
                // #333333. Entries are joined by " | " with nothing after the last, so two entries
                // give "N1 v1 | N2 v2" and none leaves the text empty.
                realInfo.forEachIndexed { index, it ->
                    sb.append(it.name + " ", ForegroundColorSpan(Color.parseColor("#999999"))).append(it.realValue, ForegroundColorSpan(Color.parseColor("#333333")))
                    if (index != realInfo.size - 1) {
                        sb.append(" | ")
                    }
                }
                holder.setText(R.id.tvWineInfo, sb)
            } else {
                // Clears the info line when otherInfo is null so no earlier text remains.
                holder.setText(R.id.tvWineInfo, "")
            }
        }

        val likeView = holder.getView<BpLikeViewV2>(R.id.tvLike)
        likeView.setLikeAndState(content.likeFlag != null && content.likeFlag == 1, content.likeTimes ?: 0)
        // The row does not change its own like state; it only reports the tap with the item and
        // position.
        likeView.throttleFirstClick {
            onFollowListener?.clickLikeArticle(item, pos)
        }
        holder.getView<TextView>(R.id.tvComment).setText(content.commentTimes.about())
        // The click listener is replaced on every bind. The depot id falls back to "0" and the
        // review id to an empty string, and the click is then passed to
        // SensorsDataAutoTrackHelper.
        holder.itemView.findViewById<ConstraintLayout>(R.id.clWineInfo).setOnClickListener { v: View ->
            BBRouteHelper.openLibraryAlcoholDetails("${content.depotVo?.id ?: 0}", content.id ?: "")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }



    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        data: CommunityFollowItem,
        position: Int,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, data, position, payloads)
        val content = data.followerContent!!
        // Only a "like" payload updates anything here, reusing convert's rule that only a likeFlag
        // of 1 means liked.
        if (payloads.contains("like")) {
            val likeView = helper.getView<BpLikeViewV2>(R.id.tvLike)
            likeView.setLikeAndState(content.likeFlag != null && content.likeFlag == 1, content.likeTimes
                    ?: 0)
        }
    }
}
