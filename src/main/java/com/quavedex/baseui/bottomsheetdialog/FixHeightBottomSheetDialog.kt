package com.quavedex.baseui.bottomsheetdialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that always opens at its content's full height: no half-open (peek) state, so a drag
 * down either springs back or closes it. The sheet's own background is cleared so the content's
 * rounded background shows.
 */
open class FixHeightBottomSheetDialog(context: Context, themeResId: Int) : BottomSheetDialog(context, themeResId) {

    override fun onStart() {
        super.onStart()
        val sheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundResource(android.R.color.transparent)
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.skipCollapsed = true
        sheet.post { fixHeight(sheet, behavior) }
        fixHeight(sheet, behavior)
    }

    private fun fixHeight(sheet: View, behavior: BottomSheetBehavior<FrameLayout>) {
        if (sheet.height > 0) behavior.peekHeight = sheet.height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
