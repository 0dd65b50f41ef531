/*
 * Offers four choices in a centered dialog and tells dismissBlock whether the host should finish
 * after it closes. Each click sets finishActivity before calling dismiss, and onDismiss reads that
 * flag, so the order matters. Only tvProblem clears the flag. tvSuggest also opens the bug-tag
 * upload route, and tvCloseShark saves a local BUG_TAGS value before closing.
 */
package com.quavedex.baiping.user.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.quavedex.baiping.user.R
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.route.BBRouteHelper

class BugTagsDialogFragment: BaseDialogFragment() {

    /**
     * It defaults to true, so a dismissal that no button caused also reports true.
     */
    private var finishActivity = true

    /**
     * It receives finishActivity on each dismissal. If it is null, no one is told.
     */
    var dismissBlock: ((Boolean) -> Unit)? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.user_dialog_bugtags_layout, container)
        val tvProblem = view.findViewById<TextView>(R.id.tvProblem)
        tvProblem.throttleFirstClick {
            // This is the only path that reports false.
            finishActivity = false
            dismiss()
        }
        val tvSuggest = view.findViewById<TextView>(R.id.tvSuggest)
        tvSuggest.throttleFirstClick {
            finishActivity = true
            dismiss()
            BBRouteHelper.openUploadBugTags()
        }
        val tvCloseShark = view.findViewById<TextView>(R.id.tvCloseShark)
        tvCloseShark.throttleFirstClick {
            finishActivity = true
            BBLocalUtils.putString("BUG_TAGS", "1")
            dismiss()
        }
        val tvClose = view.findViewById<TextView>(R.id.tvClose)
        tvClose.throttleFirstClick {
            finishActivity = true
            dismiss()
        }
        return view
    }

    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.CENTER
        // The width is 80% of the screen width: 1080 px gives 864 px. The height follows the
        // content.
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.8).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "bugTags")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissBlock?.invoke(finishActivity)
    }
}
