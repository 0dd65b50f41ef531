/*
 * Callback that deletes the loaded detail by its id; mWineCriticDetail must be non-null first.
 */
package com.quavedex.module_library.page.winecriticdetail

internal class DeleteArticleAction(private val activity: LibraryCommentDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.mWineCriticDetailViewModel.deleteArticle(activity.mWineCriticDetail!!.id)
    }

}
