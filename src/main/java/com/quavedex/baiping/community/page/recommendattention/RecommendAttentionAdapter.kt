/*
 * Fills each row of the recommended-users list with an avatar, name, rank text and a follow
 * button. The follow button is registered as a child click target, so taps on it reach the host's
 * child-click listener. A tap on the rest of the row calls itemClickListener with the entry and
 * that row's button. The button's callback writes the follow value it reports back into
 * item.isFollow.
 */
package com.quavedex.baiping.community.page.recommendattention

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.modulecommon.entity.RecommendListEntity.Recomment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

class RecommendAttentionAdapter(
        followList: MutableList<Recomment>,
        val itemClickListener: (recomment: Recomment, bpAttentionView: BpAttentionView) -> Unit
) : BaseQuickAdapter<Recomment, BaseViewHolder>(R.layout.community_item_recommend_layout, followList) {

    override fun convert(helper: BaseViewHolder, item: Recomment) {
        helper.getView<BpAvatarView2>(R.id.bpAvatarView)
                .setAvatar(item.avatarUrl)
                .setType(item.memberType)
                .setMemberId(item.followId) { BBRouteHelper.openUsersHomepage(it) }

        val attentionView = helper.getView<BpAttentionView>(R.id.bpAttentionView)
        // No follow button on the current user's own entry
        if (CommonSupport.isMine(item.followId ?: "")) {
            // Both branches set visibility because rows are recycled; without the VISIBLE branch,
            // a row once used for the user's own entry would keep its button hidden.
            attentionView.visibility = View.GONE
        } else {
            attentionView.visibility = View.VISIBLE
            // A null isFollow is drawn as 0, which is the not-followed value the presenter's
            // toggle expects.
            attentionView.setAttention(item.isFollow ?: 0, 0, BpAttentionView.Style.TWO, item.followId) {
                item.isFollow = it
            }
        }

        helper.setText(R.id.tvName, item.nickName)
        helper.setText(R.id.tvDescribe, item.rank)
        // Routes button taps to the adapter's setOnItemChildClickListener, which the fragment
        // installs in lazyLoad.
        helper.addOnClickListener(R.id.bpAttentionView)
        // Set again on every bind so the listener captures this row's current item and button, not
        // those of an earlier recycled use.
        helper.itemView.setOnClickListener {
            itemClickListener(item, attentionView)
        }
    }
}
