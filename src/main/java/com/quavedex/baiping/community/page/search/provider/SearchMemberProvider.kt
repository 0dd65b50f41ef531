/*
 * Fills one row of the search results list with a member's nickname (search word highlighted),
 * brief, follower count, follow button, avatar, level badge and bottom divider. convert runs on
 * every bind and calls the private setters for each part. Row clicks and follow-button clicks go
 * to callbacks set through onMemberClick and onFollowClick. Both setters return the provider, so
 * they can be chained. A follow change reported by the follow view is written back into the item's
 * isLook.
 */
package com.quavedex.baiping.community.page.search.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Member
import com.quavedex.baseutils.ext.isEnHighLightStr
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import java.math.BigDecimal

class SearchMemberProvider : BaseItemProvider<Member.MemberItem, BaseViewHolder>() {
    override fun layout() = R.layout.community_item_search_member
    override fun viewType() = 4

    override fun convert(helper: BaseViewHolder, data: Member.MemberItem?, position: Int) {
        if (data == null) return
        setNickName(helper, data)
        setBrief(helper, data)

        // Counts up to and including 10000 are shown as plain digits. Larger counts are divided by
        // 10000 and rounded half-up to one decimal with a "w" suffix, e.g. 12345 gives 1.2345 and
        // shows "1.2w", and 18760 gives "1.9w".
        var followCount = data.followCount.toString()
        if (data.followCount > 10000) { //大于1w
            val double = BigDecimal(data.followCount / 10000.toDouble())
                .setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
            followCount = "${double}w"
        }
        helper.setText(R.id.searchItemUserFans, "粉丝 $followCount")

        val bpAttentionView = helper.getView<BpAttentionView>(R.id.bpAv)

        setFollowed(bpAttentionView, data, position)

        val avatarView = helper.getView<BpAvatarView2>(R.id.searchItemUserIcon)
        avatarView.setAvatar(data.avatar)
        avatarView.setMemberId(data.id) {
            BBRouteHelper.openUsersHomepage(it)
        }
        val levelImageView = helper.getView<ImageView>(R.id.ivLevel)
        // The badge is made visible again on every bind because a recycled holder may still have
        // it hidden from an earlier item.
        levelImageView.visibility = View.VISIBLE
        // Only memberType 2 and 9 have a badge. INVISIBLE hides it but keeps its space, so the row
        // layout does not shift.
        when (data.memberType) {
            2 -> levelImageView.setBackgroundResource(R.drawable.community_ic_member_kol_b)
            9 -> levelImageView.setBackgroundResource(R.drawable.community_ic_member_vip_b)
            else -> {
                levelImageView.visibility = View.INVISIBLE
            }
        }
        // If no onMemberClick callback has been set, a row click does nothing.
        helper.itemView.throttleFirstClick {
            onMemberClick?.invoke(position, data)
        }

        // Hide the bottom divider on every item except the one whose index equals allNumber
        if (data.allNumber != null) {
            // When allNumber is null the divider is left untouched, keeping whatever visibility a
            // previous binding gave it.
            helper.setGone(R.id.flBottomLine, data.allNumber != position)
        }
    }

    private fun setBrief(helper: BaseViewHolder, data: Member.MemberItem) {
        helper.setText(R.id.searchItemUserSynopsis, data.brief.isNullStr())
    }

    private fun setNickName(helper: BaseViewHolder, data: Member.MemberItem) {
        helper.setText(
            R.id.searchItemUserName,
            data.nickName.isEnHighLightStr(data.searchWord ?: "", Color.rgb(255, 201, 31))
        )
    }

    private fun setFollowed(
        bpAttentionView: BpAttentionView,
        data: Member.MemberItem,
        position: Int
    ) {
        // The member's own row keeps the button's space but hides it.
        bpAttentionView.visibility = if (CommonSupport.isMine(data.id)) View.INVISIBLE
        else View.VISIBLE
        bpAttentionView.setAttention(
            isFollow = data.isLook,
            isFans = data.isFans,
            style = BpAttentionView.Style.TWO,
            memberId = data.id,
        ) {
            // The new follow state is stored on the item itself, so a later rebind of this
            // position shows it without reloading.
            data.isLook = it
        }
        bpAttentionView.setOnClickListener {
            onFollowClick?.invoke(it, data, position)
        }
    }

    /**
     * Stays null until the builder-style setter below is called, and calls are made through
     * ?.invoke.
     */
    private var onMemberClick: ((Int, Member.MemberItem) -> Unit)? = null
    fun onMemberClick(onMemberClick: (Int, Member.MemberItem) -> Unit): SearchMemberProvider {
        this.onMemberClick = onMemberClick
        return this
    }

    /**
     * Gets the clicked view together with the item and its adapter position.
     */
    private var onFollowClick: ((View, Member.MemberItem, Int) -> Unit)? = null
    fun onFollowClick(onFollowClick: (View, Member.MemberItem, Int) -> Unit): SearchMemberProvider {
        this.onFollowClick = onFollowClick
        return this
    }
}
