/*
 * Routes the content editor dialog's edit and delete callbacks to the given detail activity, which
 * does the actual handling.
 */
package com.quavedex.module_library.page.winecriticdetail

import com.quavedex.modulecommon.page.comment.ContentEditorDialogFragment

class ContentEditorActionListener(private val activity: LibraryCommentDetailActivity) : ContentEditorDialogFragment.OnActionListener {
    override fun onEditClicked() {
        activity.editWineComment()
    }

    override fun onDeleteClicked() {
        activity.shareDelete()
    }

}
