/*
 * Binds each high-quality Q&A entry to a row showing pendant, avatar, nickname, reason text and a
 * follow button. Follow state is read from the item's isFollow string and written back when the
 * button reports a change, so a rebound row keeps it. Follow taps go to attentionClickBlock with
 * the row position, and row taps go to itemClickBlock, both throttled.
 */
package com.quavedex.baiping.community.page.communityqa.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.HotInterlocutionItemList
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper

//高质量问答
class HeightQualityAdapter(
    val list: List<HotInterlocutionItemList>,
    private val itemClickBlock: (HotInterlocutionItemList, BpAttentionView) -> Unit,
    private val attentionClickBlock: (view: View, position: Int, HotInterlocutionItemList: HotInterlocutionItemList, BpAttentionView: BpAttentionView) -> Unit
) :
    BaseQuickAdapter<HotInterlocutionItemList, BaseViewHolder>(R.layout.community_interlocution_item_attention) {
    override fun convert(helper: BaseViewHolder, item: HotInterlocutionItemList) {
        val viewAvatar = helper.getView<BpAvatarView2>(R.id.ivUserIcon)
        val ivHeadPendant = helper.itemView.findViewById<ImageView>(R.id.ivHeadPendant)
        BBImageUrlUtils.setAvatarUrlJson(ivHeadPendant, item.avatarUrlJson ?: "")
        // Null URLs and ids fall back to empty strings; tapping the avatar opens the homepage of
        // the id it reports.
        viewAvatar.setAvatar(item.good_img_url ?: "").setType(item.memberType).setMemberId(item.good_user_id ?: "") { userId ->
            BBRouteHelper.openUsersHomepage(userId)
        }
        helper.itemView.findViewById<TextView>(R.id.tvNickName).text = StringUtils.maxLengthFont(item.nickname ?: "")
        helper.itemView.findViewById<TextView>(R.id.tvUserTag).text = item.good_reason ?: ""
        val bpAttentionView = helper.itemView.findViewById<BpAttentionView>(R.id.bpAttentionView)

        // A null isFollow counts as 0.
        bpAttentionView.setAttention((item.isFollow ?: "0").toInt(), 0, BpAttentionView.Style.TWO, item.good_user_id) {
            item.isFollow = it.toString()
        }

        (helper.itemView.findViewById<BpAttentionView>(R.id.bpAttentionView)).throttleFirstClick {
            attentionClickBlock(it, helper.adapterPosition, item, bpAttentionView)
        }
        // Both branches set visibility because rows are recycled; with three items only position 2
        // shows the right line.
        if (helper.adapterPosition != list.size - 1) {
            helper.itemView.findViewById<View>(R.id.viewAttentionRightLine).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.viewAttentionRightLine).visibility = View.VISIBLE
        }

        // The follow view is passed along so the row handler can update it.
        helper.itemView.throttleFirstClick {
            itemClickBlock(item, bpAttentionView)
        }
    }

}
