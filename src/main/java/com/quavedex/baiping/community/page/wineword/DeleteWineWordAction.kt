/*
 * Deletes the shown article through the view model, and does nothing until the activity has its
 * detail loaded.
 */
package com.quavedex.baiping.community.page.wineword

internal class DeleteWineWordAction(
  private val activity: WineWordActivity
) : Function0<Unit> {
  override fun invoke() {
    val wineWordDetailEntity = activity.mWineWordDetail ?: return
    activity.mWineWordViewModel.deleteArticle(wineWordDetailEntity.id)
  }
}
