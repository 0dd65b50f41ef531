/*
 * Callback that passes the loaded detail to the view model's like-state update; needs
 * mWineCriticDetail non-null.
 */
package com.quavedex.module_library.page.winecriticdetail

internal class UpdateLikeStateAction(private val activity: LibraryCommentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.mWineCriticDetailViewModel.updateLikeState(activity.mWineCriticDetail!!)
    }
}
