package com.quavedex.baiping.user.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.user.R

// The default callback gives the no-argument constructor that the framework uses to recreate the
// sheet (rotation, process restore); a recreated sheet's voice button then only dismisses.
@NBSInstrumented
class CodeMissDialogFragment( private val voiceClick: () -> Unit = {}): BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the bottom sheet attaches the returned view itself.
        return inflater.inflate(R.layout.user_dialog_bottom_code_miss, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel only dismisses and never calls voiceClick.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this@CodeMissDialogFragment.dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_get_voice).setOnClickListener {
            // The callback runs before dismissal, so it runs while the sheet is still showing.
            voiceClick.invoke()
            this@CodeMissDialogFragment.dismiss()
        }
    }

}
