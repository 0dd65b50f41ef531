/*
 * A dialog that edits a nickname and an IP address. newInstance stores the starting text in the
 * fragment arguments, initView fills both fields from them and wires the buttons, and Confirm
 * passes the current text to confirmListener before closing. Cancel closes without calling the
 * listener. The start values live in arguments and survive re-creation, but confirmListener is a
 * plain property, so a recreated dialog starts with it null.
 */
package com.quavedex.bbkit.dokit.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbkit.R

class ClutchEditDialog : BaseDialogFragment() {

    companion object {
        private const val NICKNAME: String = "nickName"
        private const val IP_ADDRESS: String = "ipAddress"

        fun newInstance(nickName: String, ipAddress: String): ClutchEditDialog {
            val args = Bundle().apply {
                putString(NICKNAME, nickName)
                putString(IP_ADDRESS, ipAddress)
            }
            val fragment = ClutchEditDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var etNickName: EditText
    private lateinit var etIpAddress: EditText
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView

    /**
     * Called with (nickName, ipAddress) in that order; when it is null, Confirm only dismisses.
     */
    var confirmListener: ((String, String) -> Unit)? = null

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_clutch_edit, container)

        etNickName = rootView.findViewById(R.id.etNickName)
        etIpAddress = rootView.findViewById(R.id.etIpAddress)
        tvCancel = rootView.findViewById(R.id.tvCancel)
        tvConfirm = rootView.findViewById(R.id.tvConfirm)

        // Missing keys fall back to empty text; with no arguments at all, the fields keep whatever
        // the layout provides.
        arguments?.let {
            etNickName.setText(it.getString(NICKNAME, ""))
            etIpAddress.setText(it.getString(IP_ADDRESS, ""))
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            confirmContent()
        }

        return rootView
    }

    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        // 设置对话框大小
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            // 设置对话框宽度
            params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(20f) * 2
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // The sizing is written straight into the window attributes; the layoutParams passed in
        // are returned unchanged.
        return layoutParams
    }

    /**
     * Field text goes out exactly as typed, with no trimming or checks, so empty strings can reach
     * the listener.
     */
    private fun confirmContent() {
        val nickName = etNickName.text.toString()
        val ipAddress = etIpAddress.text.toString()
        confirmListener?.invoke(nickName, ipAddress)
        dismiss()
    }
}
