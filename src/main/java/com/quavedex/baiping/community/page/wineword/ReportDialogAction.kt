/*
 * Shows the report action dialog for the loaded article; mWineWordDetail must be set first, or the
 * !! throws.
 */
package com.quavedex.baiping.community.page.wineword

import com.quavedex.modulecommon.route.BBNativePath

internal class ReportDialogAction(
  private val activity: WineWordActivity
) : Function0<Unit> {
  override fun invoke() {
    BBNativePath.getReportActionDialog(activity.mWineWordDetail!!.id, 2)
        .show(activity.supportFragmentManager, "reportDialog")
  }
}
