package com.quavedex.bbui.actionsheet

/**
 * <pre>
 *      desc   : 自定义底部 ActionSheet 信息类
 * </pre>
 */
data class ActionSheetInfoBean(val text: String, val textColor: Int)
