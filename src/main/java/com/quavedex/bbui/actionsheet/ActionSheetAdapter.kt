/*
 * Shows each ActionSheetInfoBean as one row of an action list, with its text drawn in its own
 * colour; ActionSheetDialog supplies the list and handles the row clicks.
 */
package com.quavedex.bbui.actionsheet

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.bbui.R

/**
 * <pre>
 *      desc   : 自定义底部 ActionSheet ActionSheetInfo data集合Adapter
 * </pre>
 */
class ActionSheetAdapter(
    actionList: List<ActionSheetInfoBean>
) : BaseQuickAdapter<ActionSheetInfoBean, BaseViewHolder>(
    R.layout.business_item_action_sheet,
    actionList
) {
    /**
     * BaseQuickAdapter calls this once per bound row, so a recycled row always gets both its text
     * and its colour reset.
     */
    override fun convert(helper: BaseViewHolder, item: ActionSheetInfoBean) {
        helper.getView<TextView>(R.id.tvAction).apply {
            text = item.text
            setTextColor(item.textColor)
        }
    }
}
