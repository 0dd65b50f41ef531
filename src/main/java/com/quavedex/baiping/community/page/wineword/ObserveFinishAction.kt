/*
 * Callback that closes the activity it holds when invoked.
 */
package com.quavedex.baiping.community.page.wineword

internal class ObserveFinishAction(
  private val activity: WineWordActivity
) : Function0<Unit> {
  override fun invoke() {
    activity.finish()
  }
}
