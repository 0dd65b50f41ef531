/*
 * Defines the built-in sheet entries as singleton objects, each pairing a label with a drawable
 * resource, and adds a data-class variant for entries the caller supplies. The objects are
 * singletons and the custom variant compares by its info, so every action can serve as a stable
 * map key in the builder.
 */
package com.quavedex.bbui.share

import com.quavedex.bbui.R

sealed class ShareSheetAction(open val info: ActionInfo) {
    object WechatAction : ShareSheetAction(ActionInfo("微信", res = R.drawable.business_icon_wechat))
    object MomentAction : ShareSheetAction(ActionInfo("朋友圈", res = R.drawable.business_icon_moments))
    object PictureAction : ShareSheetAction(ActionInfo("海报", res = R.drawable.business_icon_longpic))
    object LinkAction : ShareSheetAction(ActionInfo("链接", res = R.drawable.business_icon_link))
    object DeleteAction : ShareSheetAction(ActionInfo("删除", res = R.drawable.business_icon_delete))
    object ReportAction : ShareSheetAction(ActionInfo("举报", res = R.drawable.business_icon_report))
    object CorrectAction : ShareSheetAction(ActionInfo("纠错", res = R.drawable.business_icon_correct))
    object SaveAction : ShareSheetAction(ActionInfo("本地保存", res = R.drawable.business_icon_save))
    object BlackListOnAction : ShareSheetAction(ActionInfo("加入黑名单", res = R.drawable.business_icon_blacklist_on))
    object BlackListOffAction : ShareSheetAction(ActionInfo("解除黑名单", res = R.drawable.business_icon_blacklist_off))
    object EditAction : ShareSheetAction(ActionInfo("编辑", res = R.drawable.business_icon_edit))
    /**
     * Equality follows the wrapped ActionInfo, so two custom actions with equal fields count as
     * the same key in the builder's map.
     */
    data class CustomAction(override val info: ActionInfo) : ShareSheetAction(info)
}
