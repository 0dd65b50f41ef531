package com.quavedex.baiping.community.page.wineword

/**
 * Passes the loaded detail to the view model's attentionUser, and returns silently while no detail
 * is loaded yet.
 */
internal class ShowDynamicDetailAttentionAction(
  private val activity: WineWordActivity
) : Function0<Unit> {
  override fun invoke() {
    val wineWordDetailEntity = activity.mWineWordDetail ?: return
    activity.mWineWordViewModel.attentionUser(wineWordDetailEntity)
  }
}
