/*
 * A full-width dialog at the bottom of the screen offers two dislike choices, and each one runs
 * its constructor callback and closes the dialog. A close icon only dismisses it. initView builds
 * the content and wires the clicks, while setStyle sets the window's placement, background and
 * enter/exit animation.
 */
package com.quavedex.module_library.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.module_library.R

class DislikeDialog(
    private val dislikeHeart: () -> Unit,
    private val dislikeFabulous: () -> Unit
) : BaseDialogFragment() {

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.library_dialog_dislike, container)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // The two choices order their steps differently: the heart choice runs its callback and
        // then dismisses, while the other dismisses first, so a callback that reads the dialog's
        // state sees it before or after dismissal.
        view.findViewById<ConstraintLayout>(R.id.clDislikeHeart).setOnClickListener {
            dislikeHeart()
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.clDislikeFabulous).setOnClickListener {
            dismiss()
            dislikeFabulous()
        }
        return view
    }

    override fun setStyle(
        window: Window?,
        attributes: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        // Each field change is skipped when attributes is null, and that null is returned
        // unchanged.
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The transparent background removes the window's default fill around the inflated
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.DialogAnimation)
        return attributes
    }


    /**
     * The fixed tag "dislikeDialog" lets callers find this dialog again through findFragmentByTag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "dislikeDialog")
    }
}
