/*
 * Presents a bottom-anchored delete/cancel dialog whose delete action runs a caller-supplied
 * callback. initView wires the two buttons, and setStyle sizes and animates the window. The show
 * overload always uses the same fragment tag.
 */
package com.quavedex.baiping.community.page.media.preview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.quavedex.baiping.community.R
import com.quavedex.baseui.dialogfragment.BaseDialogFragment

import kotlinx.android.synthetic.main.community_dialog_picture_video.view.*

// The default callback gives the no-argument constructor that the framework uses to recreate the
// dialog (rotation, process restore); a recreated dialog's delete then only dismisses.
class PictureVideoDialog(private val block: () -> Unit = {}) : BaseDialogFragment() {

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.community_dialog_picture_video, container)
        // The callback runs before dismiss, so a callback that finishes the host (as the preview
        // screen's does) starts before the dialog goes away.
        view.tvDelete.setOnClickListener {
            block.invoke()
            dismiss()
        }
        view.tvCancel.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun setStyle(
        dialogWindow: Window?,
        params: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        params?.gravity = Gravity.BOTTOM
        // Full width with content height, pinned to the bottom of the screen.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWindow?.setWindowAnimations(R.style.DialogAnimation)
        return params
    }

    fun show(manager: FragmentManager) {
        // The fixed tag means a lookup by tag finds the latest of these dialogs shown on the
        // manager.
        super.show(manager, "PictureVideoDialog")
    }
}
