/*
 * Wraps the activity's createComment call as a no-argument callback object.
 */
package com.quavedex.module_library.page.winecriticdetail

internal class CreateCommentAction(private val activity: LibraryCommentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.createComment()
    }
}
