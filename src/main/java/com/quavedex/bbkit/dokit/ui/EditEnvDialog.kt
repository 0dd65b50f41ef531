/*
 * A dialog that shows the etIP, etSocket, etH5 and etWeb fields for a named environment, along
 * with a confirm button. Construction puts env into the fragment arguments. initView inflates the
 * layout, reads env back to choose a branch that fills the fields, and wires btnSure to sureBlock.
 * setStyle then centres the window and makes it full width with content height. The fields are
 * filled on a per-name basis and are not returned anywhere by this class.
 */
package com.quavedex.bbkit.dokit.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.bbkit.R

/**
 * env picks the preset addresses shown, matched exactly and case-sensitively against the four
 * names below. It is kept in the arguments, and the defaults give the no-argument constructor,
 * so the framework can recreate the dialog (rotation, process restore) with the same env; a
 * recreated dialog's confirm then only dismisses.
 */
class EditEnvDialog(
    env: String = "",
    private val sureBlock: () -> Unit = {}
) : BaseDialogFragment() {

    // This runs before the fragment is attached, so the Bundle already exists when initView calls
    // requireArguments(); the default env is stored as an empty string.
    init {
        // Replaced by the saved arguments when the framework recreates the dialog.
        arguments = Bundle().apply { putString("env", env) }
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_edit_env, container)

        // Any value other than the four names, including the default empty string, skips every
        // branch, so the fields stay enabled and keep the layout's own content.
        when (requireArguments().getString("env")) {
            "production" -> {
                // Each known environment disables all four fields, so its preset values are shown
                // for display and cannot be edited.
                rootView.findViewById<EditText>(R.id.etIP).isEnabled = false
                rootView.findViewById<EditText>(R.id.etSocket).isEnabled = false
                rootView.findViewById<EditText>(R.id.etH5).isEnabled = false
                rootView.findViewById<EditText>(R.id.etWeb).isEnabled = false
                rootView.findViewById<EditText>(R.id.etIP)
                    .setText("https://japi.shop.example")
                rootView.findViewById<EditText>(R.id.etSocket)
                    .setText("http://203.0.113.122:7510/shake")
                rootView.findViewById<EditText>(R.id.etH5).setText("https://m.shop.example")
                rootView.findViewById<EditText>(R.id.etWeb).setText("https://web.shop.example")
            }

            "test1" -> {
                rootView.findViewById<EditText>(R.id.etIP).isEnabled = false
                rootView.findViewById<EditText>(R.id.etSocket).isEnabled = false
                rootView.findViewById<EditText>(R.id.etH5).isEnabled = false
                rootView.findViewById<EditText>(R.id.etWeb).isEnabled = false
                // Unlike the production values, which carry a scheme prefix, these test values
                // have none.
                rootView.findViewById<EditText>(R.id.etIP).setText("api-test.shop.example")
                rootView.findViewById<EditText>(R.id.etSocket)
                    .setText("socket-test.shop.example/shake")
                rootView.findViewById<EditText>(R.id.etH5).setText("m-test.shop.example")
                rootView.findViewById<EditText>(R.id.etWeb).setText("web-test.shop.example")
            }

            "test2" -> {
                // This branch sets exactly the same four values as test1, so a change to one does
                // not reach the other.
                rootView.findViewById<EditText>(R.id.etIP).isEnabled = false
                rootView.findViewById<EditText>(R.id.etSocket).isEnabled = false
                rootView.findViewById<EditText>(R.id.etH5).isEnabled = false
                rootView.findViewById<EditText>(R.id.etWeb).isEnabled = false
                rootView.findViewById<EditText>(R.id.etIP).setText("api-test.shop.example")
                rootView.findViewById<EditText>(R.id.etSocket)
                    .setText("socket-test.shop.example/shake")
                rootView.findViewById<EditText>(R.id.etH5).setText("m-test.shop.example")
                rootView.findViewById<EditText>(R.id.etWeb).setText("web-test.shop.example")
            }

            "staging" -> {
                // This branch sets the same four values as production; the two branches are kept
                // in step by hand.
                rootView.findViewById<EditText>(R.id.etIP).isEnabled = false
                rootView.findViewById<EditText>(R.id.etSocket).isEnabled = false
                rootView.findViewById<EditText>(R.id.etH5).isEnabled = false
                rootView.findViewById<EditText>(R.id.etWeb).isEnabled = false
                rootView.findViewById<EditText>(R.id.etIP)
                    .setText("https://japi.shop.example")
                rootView.findViewById<EditText>(R.id.etSocket)
                    .setText("http://203.0.113.122:7510/shake")
                rootView.findViewById<EditText>(R.id.etH5).setText("https://m.shop.example")
                rootView.findViewById<EditText>(R.id.etWeb).setText("https://web.shop.example")
            }
        }

        // Confirm runs the caller's callback and closes the dialog; nothing typed into the fields is read here.
        rootView.findViewById<Button>(R.id.btnSure).setOnClickListener {
            // sureBlock runs before dismiss, so it executes while the dialog is still showing.
            sureBlock()
            dismiss()
        }
        return rootView
    }

    // Unlike ClutchEditDialog, this changes the layoutParams passed in rather than the window
    // attributes and returns them; a null layoutParams comes back as null, with nothing set.
    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {

        // 设置对话框大小和布局参数
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

}
