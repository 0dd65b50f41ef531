/*
 * Base class for dialog fragments. onCreateView removes the title and makes the window background
 * transparent, then takes the layout from the subclass's initView. onActivityCreated later hands
 * the window and its attributes to the subclass's setStyle and applies what it returns.
 */
package com.quavedex.baseui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * @Description: 父类Dialog
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both calls happen before the view returned below becomes the dialog's content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return initView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        // Both arguments are null when there is no dialog or window. The returned params are
        // written back, so a subclass edits lp and returns it.
        val lp = setStyle(window, window?.attributes)
        window?.attributes = lp
    }

    /**
     * Subclasses set size, gravity and similar values here, after the Activity exists.
     */
    abstract fun setStyle(window: Window?, lp: WindowManager.LayoutParams?): WindowManager.LayoutParams?
}
