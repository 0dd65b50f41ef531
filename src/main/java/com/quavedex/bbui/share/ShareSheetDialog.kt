/*
 * Shows the share actions as a bottom sheet with a horizontal row of items and a cancel button.
 * The action list and listener must be set before the view is created, because onViewCreated
 * copies both into a new adapter only once. Changes made after that never reach the adapter. The
 * builder handles this setup and wraps the listener so it runs the chosen block and then dismisses
 * the dialog.
 */
package com.quavedex.bbui.share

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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.R

class ShareSheetDialog : BaseDialogFragment() {
    interface OnShareActionListener {
        fun onActionClicked(action: ShareSheetAction)
    }

    /**
     * Null until setActionList is called; an empty list is used if it is still null when the view
     * is built.
     */
    private var mActionData: List<ShareSheetAction>? = null
    private lateinit var mShareAdapter: ShareSheetAdapter

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.business_dialog_share_sheet, container)
    }

    /**
     * Anchors the window to the bottom edge at full width and content height; the null-safe calls
     * leave a missing window or missing params untouched.
     */
    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.DialogAnimation)
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mShareAdapter = ShareSheetAdapter(mActionData?: emptyList())
        // The listener is copied only once, here, so a listener assigned after this point is never
        // seen by the adapter.
        mShareAdapter.shareActionListener = shareActionListener

        requireView().findViewById<RecyclerView>(R.id.recyclerShareAction).apply {
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            adapter = mShareAdapter
            val spacingItemDecoration = SpacingItemDecoration(
                DensityUtils.dp2px(16f),
                0
            )
            spacingItemDecoration.setEdgeSpacingFactory(1.5f)
            addItemDecoration(spacingItemDecoration)

        }
        // Cancel only dismisses the dialog; no action listener is called.
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun show(manager: FragmentManager) {
        // Uses a fixed tag, so the shown fragment can be found in the manager by that tag.
        super.show(manager, "shareSheetDialog")
    }

    fun setActionList(actionList: List<ShareSheetAction>) {
        mActionData = actionList
    }

    var shareActionListener: OnShareActionListener? = null

}
