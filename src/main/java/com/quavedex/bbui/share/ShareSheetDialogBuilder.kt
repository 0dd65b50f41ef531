/*
 * Collects actions with their click blocks in insertion order, then builds a dialog whose listener
 * runs the matching block and dismisses the dialog.
 */
package com.quavedex.bbui.share

class ShareSheetDialogBuilder {
    private val actionMap = LinkedHashMap<ShareSheetAction, () -> Unit>()
    fun addAction(
        type: ShareSheetAction,
        block: () -> Unit
    ): ShareSheetDialogBuilder {
        // Adding an equal action again replaces its block but keeps its first position.
        actionMap[type] = block
        return this
    }

    fun build(): ShareSheetDialog {
        val shareSheetDialog = ShareSheetDialog()
        shareSheetDialog.setActionList(actionMap.keys.toList())
        shareSheetDialog.shareActionListener = object : ShareSheetDialog.OnShareActionListener {
            override fun onActionClicked(action: ShareSheetAction) {

                actionMap[action]?.invoke()
                shareSheetDialog.dismiss()

            }
        }
        return shareSheetDialog
    }
}
