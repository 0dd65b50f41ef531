/*
 * One-button dialog fragment. create puts the tip and button text into the arguments bundle and
 * keeps the click block in a field. onViewCreated reads the bundle back, fills tvTips and
 * tvConfirm, and makes the button run the block and then dismiss. A separate listener can be set
 * to run whenever the dialog is dismissed.
 */
package com.quavedex.baseui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quavedex.baseui.R

/**
 * @Description: 只包含一个按钮的通用弹窗
 */
class SingleActionDialog : DialogFragment() {

    companion object {

        /**
         * Bundle keys: create writes them and onViewCreated reads them back.
         */
        private const val TIPS = "tips"
        private const val ACTION = "action"

        /**
         * 通用弹窗
         */
        fun create(tip: String, action: String, block: () -> Unit = {}): SingleActionDialog {
            val dialog = SingleActionDialog()
            val bundle = Bundle()
            bundle.putString(TIPS, tip)
            bundle.putString(ACTION, action)
            dialog.arguments = bundle
            // The block is held only in this instance's field, not in the bundle.
            dialog.setActionListener(block)
            return dialog
        }

    }

    /**
     * Stays empty until onViewCreated and falls back to "" when an argument is missing.
     */
    private var mTips = ""
    private var mAction = ""
    private var mActionListener: (() -> Unit)? = null
    /**
     * Set through setOnDismissListener and run from onDismiss.
     */
    private var mDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_single_action, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTips = arguments?.getString(TIPS) ?: ""
        mAction = arguments?.getString(ACTION) ?: ""
        requireView().findViewById<TextView>(R.id.tvTips)!!.text = mTips
        requireView().findViewById<TextView>(R.id.tvConfirm)!!.text = mAction
        // With no listener, the null-safe call leaves the button doing nothing but dismissing.
        requireView().findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            mActionListener?.invoke()
            dismiss()
        }
    }


    private fun setActionListener(block: () -> Unit) {
        mActionListener = block
    }

    fun setOnDismissListener(block: () -> Unit) {
        mDismissListener = block
    }

    /**
     * Runs for any dismissal, whether from the confirm button or a cancel. The listener is called
     * after the base class finishes its own handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.invoke()
    }

}
