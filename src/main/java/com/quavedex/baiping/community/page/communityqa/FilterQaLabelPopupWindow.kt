/*
 * Part-shadow popup that lists labels in a four-column grid and highlights the one at mCurrentPos.
 * Clicking an item moves the highlight, passes that label to listener and dismisses the popup. The
 * host sets the data with setLabelList and the highlight with selectLabel.
 */
package com.quavedex.baiping.community.page.communityqa

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Label
import com.quavedex.baiping.community.ext.asGrid
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.utils.StringUtils

/**
 * description ：选择标签
 */

class FilterQaLabelPopupWindow(
    context: Context,
    val listener: ((label: Label) -> Unit)? = null
) : PartShadowPopupView(context) {

    private var mLabelAdapter: LabelAdapter? = null
    private var mLabelList: List<Label> = ArrayList()
    /**
     * Index into mLabelList; it becomes -1 when selectLabel gets a label not in the list, and then
     * no item is highlighted.
     */
    private var mCurrentPos = 0

    override fun initPopupContent() {
        super.initPopupContent()
        mLabelAdapter = LabelAdapter()
        mLabelAdapter!!.setOnItemClickListener { _, _, position ->
            //更新选中位置
            mCurrentPos = position
            mLabelAdapter?.notifyDataSetChanged()
            listener?.invoke(mLabelList[position])
            dismiss()
        }
        // Removes the spacing decoration added by an earlier run so that asGrid does not stack a
        // second one.
        if (findViewById<RecyclerView>(R.id.recyclerLabel).itemDecorationCount > 0) {
            findViewById<RecyclerView>(R.id.recyclerLabel).removeItemDecorationAt(0)
        }
        findViewById<RecyclerView>(R.id.recyclerLabel).apply {
            adapter = mLabelAdapter
            asGrid(4, context.dp2px(16F))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.community_pop_filter_qa_label
    }

    /**
     * 更新酒分类列表数据
     */
    fun setLabelList(labelList: List<Label>) {
        mLabelList = labelList
        // Before initPopupContent the adapter is null, so only mLabelList changes; the adapter
        // picks that list up when it is constructed.
        mLabelAdapter?.setNewData(mLabelList)
    }

    /**
     * 选中指定标签
     */
    fun selectLabel(label: Label) {
        mCurrentPos = mLabelList.indexOf(label)
        mLabelAdapter?.notifyDataSetChanged()
    }

    private inner class LabelAdapter : BaseQuickAdapter<Label, BaseViewHolder>(
        R.layout.community_item_wine_ask_tag_layout,
        mLabelList
    ) {
        override fun convert(helper: BaseViewHolder, item: Label) {
            val tvLabel = helper.getView<AppCompatCheckedTextView>(R.id.tvTag)
            // Compares the holder's adapter position, not the item, so the highlight follows the
            // index even if the list changes.
            if (mCurrentPos == helper.adapterPosition) {
                tvLabel.isChecked = true
                tvLabel.paint.isFakeBoldText = true
            } else {
                tvLabel.isChecked = false
                tvLabel.paint.isFakeBoldText = false
            }
            tvLabel.text = StringUtils.maxLengthFont(item.wineLabel, 3)
        }
    }


}
