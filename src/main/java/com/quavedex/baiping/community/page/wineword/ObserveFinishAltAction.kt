/*
 * A second callback that closes its held activity when invoked.
 */
package com.quavedex.baiping.community.page.wineword

internal class ObserveFinishAltAction(
  private val activity: WineWordActivity
) : Function0<Unit> {
  override fun invoke() {
    activity.finish()
  }
}
