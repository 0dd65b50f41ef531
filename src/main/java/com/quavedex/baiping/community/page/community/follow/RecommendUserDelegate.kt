/*
 * Binds one recommended-user row of the follow feed: avatar with an optional frame and a homepage
 * link, pendant, nickname, intro, follow button, and a three-column grid of that user's first
 * articles. Follow state lives in recommendUser.isFollow, which the follow button's status
 * callback overwrites. A later full bind or a "follow" payload bind therefore redraws the latest
 * value. Clicks on the button and on an article go to the shared listener together with this row's
 * adapter position.
 */
package com.quavedex.baiping.community.page.community.follow

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.CommunityFollowItem
import com.quavedex.baseui.recyclerview.decoration.GridItemDecoration
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper

/**
 * 推荐关注用户
 */
class RecommendUserDelegate(private val onFollowListener: CommunityFollowAdapter.OnFollowItemClickListener?) :
    BaseItemProvider<CommunityFollowItem, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.community_item_community_follow_recommend_user
    }

    override fun convert(holder: BaseViewHolder, item: CommunityFollowItem, pos: Int) {
        // Items with this view type must carry recommendUser; a null one throws here.
        val recommendUser = item.recommendUser!!

        val avatarView = holder.getView<BpAvatarView2>(R.id.avatarView)
        if (TextUtils.isEmpty(recommendUser.avatarFrameUrl)) {
            avatarView.setAvatar(recommendUser.avatarUrl)
        } else {
            avatarView.setAvatar(recommendUser.avatarUrl, recommendUser.avatarFrameUrl)
        }
        avatarView.setType(recommendUser.memberType).setMemberId(recommendUser.id) { memberId -> BBRouteHelper.openUsersHomepage(memberId!!) }

        val ivHeadPendant: ImageView = holder.getView(R.id.ivHeadPendant)
        BBImageUrlUtils.setAvatarUrlJson(ivHeadPendant, recommendUser.avatarUrlJson ?: "")

        holder.setText(R.id.tvNickName, recommendUser.nickName)
        holder.setText(R.id.tvIntro, recommendUser.rank ?: (recommendUser.brief ?: ""))
        val tvIntro: TextView = holder.getView(R.id.tvIntro)
        // rank wins over brief whenever it is non-null, even if it is empty. With rank "" the
        // intro is hidden even though brief has text, while with rank null and brief "abc" the
        // view shows "abc".
        val intro = recommendUser.rank ?: (recommendUser.brief ?: "")
        tvIntro.setText(intro)
        tvIntro.setVisibility(if (intro.isNotEmpty()) View.VISIBLE else View.GONE)
        val attentionView: BpAttentionView = holder.getView(R.id.bpAttentionView)

        // The callback stores the view's new status on the model so that a recycled or payload
        // rebind shows it; a null isFollow is passed as 0.
        attentionView.setAttention(recommendUser.isFollow ?: 0,
            0,
            BpAttentionView.Style.THREE,
            recommendUser.followId) { status: Int -> recommendUser.isFollow = status }

        val recyclerArticle = holder.getView<RecyclerView>(R.id.recyclerArticle)
        var articleList = recommendUser.articleList ?: emptyList()
        //最多展示三篇文章
        if (articleList.size > 3) {
            // subList keeps only the first three, so five articles bind indexes 0 to 2, and
            // article clicks index into this trimmed list.
            articleList = articleList.subList(0, 3)
        }
        recyclerArticle.layoutManager = GridLayoutManager(mContext, 3)
        // Holders are recycled, so the spacing decoration is added only on the first bind; adding
        // it every time would stack the gaps.
        if (recyclerArticle.itemDecorationCount == 0) {
            val spaceSmall = mContext.dp2px(10f)
            recyclerArticle.addItemDecoration(GridItemDecoration(3, spaceSmall, false))
        }
        recyclerArticle.isNestedScrollingEnabled = false
        // A fresh adapter is built on every bind, and its click lambda captures this bind's pos as
        // the parent position.
        val recommendFollowArticleAdapter = RecommendFollowArticleAdapter(articleList)
        recommendFollowArticleAdapter.setOnItemClickListener { adapter, view, articlePosition ->
            onFollowListener?.clickFollowMemberArticle(articleList[articlePosition], pos)
        }
        recyclerArticle.adapter = recommendFollowArticleAdapter
        recyclerArticle.visibility = if (articleList.isEmpty()) View.GONE else View.VISIBLE

        //主动关注
        attentionView.throttleFirstClick {
            onFollowListener?.clickFollowMember(item, pos)
        }
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: CommunityFollowItem,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // The "follow" payload rebinds only the follow button from recommendUser.isFollow and
        // leaves the avatar and article grid untouched; any other payload changes nothing here.
        if (payloads.contains("follow")) {
            val attentionView: BpAttentionView = holder.getView(R.id.bpAttentionView)
            val recommendUser = item.recommendUser!!

            attentionView.setAttention(recommendUser.isFollow ?: 0,
                0,
                BpAttentionView.Style.THREE,
                recommendUser.followId) { status: Int -> recommendUser.isFollow = status }
        }
    }

    override fun viewType(): Int {
        return CommunityFollowAdapter.TYPE_RECOMMEND_FOLLOW_USER
    }
}
