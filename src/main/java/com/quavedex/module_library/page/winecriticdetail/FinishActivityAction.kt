/*
 * No-argument callback that closes the given detail activity when invoked.
 */
package com.quavedex.module_library.page.winecriticdetail

internal class FinishActivityAction(private val activity: LibraryCommentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
