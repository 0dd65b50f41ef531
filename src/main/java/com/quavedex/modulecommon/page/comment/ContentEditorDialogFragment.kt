/*
 * Shows a bottom dialog with delete and cancel rows and an optional edit row, and reports the
 * chosen action to an OnActionListener. createDialog stores the edit flag in the arguments bundle.
 * onViewCreated reads that flag to show or hide the edit row and its divider. The edit and delete
 * rows dismiss the dialog before calling the listener, and cancel only dismisses it.
 */
package com.quavedex.modulecommon.page.comment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.R

class ContentEditorDialogFragment : BaseDialogFragment() {
    companion object {
        private const val IS_SHOW_EDIT = "is_show_edit"

        /**
         * Create the dialog through this factory so the flag is in arguments. Without arguments,
         * onViewCreated skips the visibility block and leaves the edit row as the layout declares
         * it.
         */
        fun createDialog(isShowEdit: Boolean): ContentEditorDialogFragment {
            val fragment = ContentEditorDialogFragment()
            val bundle = Bundle().apply {
                putBoolean(IS_SHOW_EDIT, isShowEdit)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Held only as a field, not in arguments, so it must be set on each instance. While it is
     * null, the rows still dismiss the dialog but report nothing.
     */
    var actionListener: OnActionListener? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_myself_content_editor, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val isShowEdit = it.getBoolean(IS_SHOW_EDIT, false)
            if (isShowEdit) {
                requireView().findViewById<TextView>(R.id.tvEditor).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.divider1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvEditor).throttleFirstClick {
                    this.dismiss()
                    actionListener?.onEditClicked()
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvEditor).visibility = View.GONE
                requireView().findViewById<View>(R.id.divider1).visibility = View.GONE
            }
        }

        requireView().findViewById<TextView>(R.id.tvCancel).throttleFirstClick {
            this.dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvDelete).throttleFirstClick {
            this.dismiss()
            actionListener?.onDeleteClicked()
        }
    }

    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        // Each setting is skipped when layoutParams is null, and the same object is returned.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        // A transparent background lets the inflated layout's own background show in place of the
        // window's.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return layoutParams
    }

    interface OnActionListener {
        fun onEditClicked()
        fun onDeleteClicked()
    }
}
