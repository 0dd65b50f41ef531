/*
 * Shows a bottom-anchored, full-width sheet with an optional title, a vertical list of actions and
 * a cancel button. The caller first stores the title, action list and click listener through the
 * setters. onViewCreated then builds the views once from those fields, so the setters must run
 * before the dialog is shown. A tapped row is passed to the listener as its ActionSheetInfoBean,
 * and the listener decides whether to close the sheet. Cancel always dismisses.
 */
package com.quavedex.bbui.actionsheet

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.bbui.R

/**
 * <pre>
 *      desc   : 自定义底部 ActionSheetDialog
 * </pre>
 */
class ActionSheetDialog : BaseDialogFragment() {
    /**
     * Stays null until setActionInfoList is called; a null list becomes an empty list, so the
     * sheet then shows no rows.
     */
    private var mActionData: List<ActionSheetInfoBean>? = null
    private var mTitle: String = ""
    /**
     * While this is null, tapping a row does nothing and the sheet stays open.
     */
    private var mOnActionSheetClickListener: OnActionSheetClickListener? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.business_dialog_action_sheet,
            container
        )
    }

    /**
     * Width MATCH_PARENT with BOTTOM gravity makes the window span the screen and sit at its lower
     * edge; WRAP_CONTENT lets the height follow the row count.
     */
    override fun setStyle(window: Window?, layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //背景透明
        window?.setBackgroundDrawable(ColorDrawable(0))
        //动画
        window?.setWindowAnimations(R.style.DialogAnimation)
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty title, which is the default, hides the title view with GONE, so it takes no
        // space above the list.
        if (mTitle.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvTitle).apply {
                visibility = View.VISIBLE
                text = mTitle
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerAction).apply {
            asVertical()
            // The adapter is built from the field's value at this point, so a later
            // setActionInfoList call does not change the shown rows.
            val actionSheetAdapter = ActionSheetAdapter(mActionData ?: listOf()).apply {
                // The position indexes the adapter's own data, so the bean passed on is the same
                // object that was given to setActionInfoList.
                setOnItemClickListener { adapter, view, position ->
                    mOnActionSheetClickListener?.let {
                        //具体是否关闭由实现方控制
                        it.onActionClicked(data[position])
                    }
                }
            }
            adapter = actionSheetAdapter
        }
        // The click is reported to SensorsData only after dismiss() has been called.
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setActionInfoList(actionList: List<ActionSheetInfoBean>) {
        mActionData = actionList
    }

    interface OnActionSheetClickListener {
        fun onActionClicked(action: ActionSheetInfoBean)
    }

    fun setActionClickListener(onActionSheetClickListener: OnActionSheetClickListener) {
        mOnActionSheetClickListener = onActionSheetClickListener
    }

}
