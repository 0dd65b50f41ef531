/*
 * Builds a white article header from its own layout: the back button finishes the hosting
 * Activity, and initData fills the avatar, name, rank, follow control and share action. After
 * initData, setAttentionState refreshes the follow control and getAttentionView exposes it.
 */
package com.quavedex.baiping.community.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavedex.baiping.community.R
import com.quavedex.bbui.BpAttentionView
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import kotlinx.android.synthetic.main.community_layout_article_top_bar.view.*

class ArticleTopBar @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.community_layout_article_top_bar, this, true)
        setBackgroundColor(Color.WHITE)
        // Requires an Activity context; any other context makes this cast throw when back is
        // tapped.
        ivBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    fun initData(
        headUrl: String,
        name: String?,
        memberType: Int,
        rank: String?,
        followFlag: Int,
        fansFlag: Int,
        userId: String?,
        attentionListener: OnClickListener,
        shareListener: OnClickListener? = null,
        followBack: ((result: Int) -> Unit)? = null,
        avatarFrameUrl: String? = ""
    ) {
        // A null avatarFrameUrl becomes an empty string; an avatar tap opens the homepage for the
        // id the avatar view passes back.
        bpAvatarView.setAvatar(headUrl, avatarFrameUrl ?: "")
            .setType(memberType)
            .setMemberId(userId) {
                BBRouteHelper.openUsersHomepage(it)
            }

        // A null name or rank leaves that view as the layout set it.
        name?.let {
            tvName.text = it
            tvName.visibility = View.VISIBLE
        }

        rank?.let {
            tv_identity.text = it
            tv_identity.visibility = View.VISIBLE
        }

        // The follow control and the share click both need a non-empty userId; the follow control
        // also needs CommonSupport.isMine to return false.
        if (!TextUtils.isEmpty(userId)) {
            if (!CommonSupport.isMine(userId!!)) {
                bp_attention.setAttention(
                    followFlag,
                    fansFlag,
                    BpAttentionView.Style.TWO,
                    userId,
                    followBack
                )
                bp_attention.visibility = View.VISIBLE
                bp_attention.setOnClickListener(attentionListener)
            }

            shareListener?.let {
                ivShare.setOnClickListener(it)
            }
        }

    }

    // Uses the same style as initData but leaves the visibility and click listener unchanged.
    fun setAttentionState(
        isFollow: Int,
        isFans: Int,
        memberId: String?,
        followBack: ((result: Int) -> Unit)? = null
    ) {
        bp_attention.setAttention(
            isFollow,
            isFans,
            BpAttentionView.Style.TWO,
            memberId,
            followBack
        )
    }

    fun getAttentionView(): BpAttentionView {
        return bp_attention
    }


}
