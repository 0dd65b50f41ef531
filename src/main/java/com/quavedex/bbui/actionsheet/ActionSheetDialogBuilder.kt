/*
 * Builds an ActionSheetDialog from an ordered set of actions, each with its own callback. build()
 * turns the map keys into the dialog's row list and adds one listener that looks up the tapped
 * bean's callback.
 */
package com.quavedex.bbui.actionsheet

/**
 * <pre>
 *      desc   : 自定义底部 ActionSheet 构建类
 * </pre>
 */
class ActionSheetDialogBuilder {
    /**
     * The linked map keeps rows in insertion order. ActionSheetInfoBean is a data class, so adding
     * an equal text and colour pair again replaces its callback but keeps its first position.
     */
    private val actionMap = linkedMapOf<ActionSheetInfoBean, ((actionDialog: ActionSheetDialog) -> Unit)>()
    private var title = ""
    private var autoDismiss = true

    fun setTitle(title: String): ActionSheetDialogBuilder {
        this.title = title
        return this
    }

    fun addAction(
        action: ActionSheetInfoBean,
        block: (actionDialog: ActionSheetDialog) -> Unit
    ): ActionSheetDialogBuilder {
        actionMap[action] = block
        return this
    }

    fun autoDismiss(autoDismiss: Boolean): ActionSheetDialogBuilder {
        this.autoDismiss = autoDismiss
        return this
    }

    fun build() = ActionSheetDialog().apply {
        setTitle(title)
        setActionInfoList(actionMap.keys.toList())
        setActionClickListener(object : ActionSheetDialog.OnActionSheetClickListener {
            override fun onActionClicked(action: ActionSheetInfoBean) {
                // When autoDismiss is false, the callback gets the dialog so it can call dismiss()
                // itself.
                if (autoDismiss) {
                    dismiss()
                }
                actionMap[action]?.invoke(this@apply)
            }
        })
    }
}
