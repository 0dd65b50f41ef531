/*
 * Shows a dialog fragment from the library_dialog_web layout, with no title and a transparent
 * window. It closes when tvClose is tapped and passes each dismissal on to the listener set
 * through setOnDismiss, if there is one.
 */
package com.quavedex.module_library.widgets

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.quavedex.module_library.R

class DialogWebFragment : DialogFragment() {

    //DismissListener
    private var mDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature has to run before the dialog's content is set, and DialogFragment
        // sets that content only after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view =
            inflater.inflate(R.layout.library_dialog_web, container)
        view.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The external listener runs after the fragment's own dismissal handling; with none set,
        // only the default handling happens.
        mDismissListener?.onDismiss(dialog)
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnDismiss(dismissListener: DialogInterface.OnDismissListener) {
        mDismissListener = dismissListener
    }
}
