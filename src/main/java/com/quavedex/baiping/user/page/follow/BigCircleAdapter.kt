/*
 * Binds rows of followed brands, each showing an image, names, activity and fan counts, and a
 * follow button. convert does the full bind. A non-empty payload rebinds only the follow button.
 * The button's callback writes its new state back into item.followState, so a later rebind shows
 * that state.
 */
package com.quavedex.baiping.user.page.follow

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.BigCircleEntity
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.BpAttentionView
import com.quavedex.picture.pictureload.PictureLoadUtils

class BigCircleAdapter(private val itemClickBlock: (BigCircleEntity.Follow, BpAttentionView) -> Unit) :
    BaseQuickAdapter<BigCircleEntity.Follow, BaseViewHolder>(R.layout.user_item_follow_big_circle_layout) {

    override fun convert(helper: BaseViewHolder, item: BigCircleEntity.Follow) {
        // Null text or picture fields fall back to an empty string rather than being passed
        // through.
        PictureLoadUtils.load(mContext, item.brandPicture ?: "", helper.getView<ImageView>(R.id.ivImage))
        helper.setText(R.id.tvName, item.brandName ?: "")
            .setText(R.id.tvEnName, item.brandEnName ?: "")
            .setText(R.id.tvActiveNumber, item.activeDegree.about())
            .setText(R.id.tvFansNumber, item.fansNum.about())
            .addOnClickListener(R.id.bpAttentionView)

        val bpAttentionView = helper.getView<BpAttentionView>(R.id.bpAttentionView)
        bpAttentionView
            .setAttention(item.followState
                ?: 0, 0, BpAttentionView.Style.ONE, (item.id ?: 0).toString()) { item.followState = it }

        // The row click passes the button view so the handler can update it directly. Repeat taps
        // are throttled.
        helper.itemView.throttleFirstClick {
            itemClickBlock.invoke(item, bpAttentionView)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload takes the partial path, and its contents are never read. getItem
        // can give null here, which falls back to state 0 and id "0".
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial refresh: only update the follow state
            val item = getItem(position)
            (holder.itemView.findViewById(R.id.bpAttentionView) as BpAttentionView).setAttention(
                item?.followState ?: 0,
                0,
                BpAttentionView.Style.ONE,
                item?.id?.toString() ?: "0"
            ) { item?.followState = it }
        }
    }

}
