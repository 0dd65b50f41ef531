/*
 * Forwards the edit and delete buttons of the shared content editor dialog to the matching
 * WineWordActivity methods.
 */
package com.quavedex.baiping.community.page.wineword

import com.quavedex.modulecommon.page.comment.ContentEditorDialogFragment

class ContentEditorActionListener(
  private val activity: WineWordActivity
) : ContentEditorDialogFragment.OnActionListener {
  override fun onEditClicked() {
    activity.editWineWord()
  }

  override fun onDeleteClicked() {
    activity.deleteWineWord()
  }
}
