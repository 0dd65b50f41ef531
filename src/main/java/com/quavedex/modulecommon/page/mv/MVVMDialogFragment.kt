/*
 * Base dialog fragment that gets its view model and layout from subclass hooks and styles the
 * dialog window. onCreateView fetches the view model first, then removes the title bar and sets a
 * transparent window background before inflating getLayoutId. onViewCreated then calls init, so
 * the view model is ready there. onActivityCreated disables cancelling on outside touches and
 * hands the window to initWindow. The remaining overrides bracket the lifecycle calls with NBS
 * session tracing and SensorsData tracking.
 */
package com.quavedex.modulecommon.page.mv

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.modulecommon.page.BaseViewModel

/**
 * @description 对话框Fragment基类
 */
@NBSInstrumented
abstract class MVVMDialogFragment<T : BaseViewModel> : DialogFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    protected lateinit var mViewModel: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and in that case the window
        // setup is skipped.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(false)
        initWindow(dialog.window)
    }

    protected abstract fun initWindow(window: Window?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMDialogFragment", container )
        // Assigned before inflation, so init and any code that runs after onCreateView can read
        // mViewModel.
        mViewModel = provideViewModel()
        // The title feature must be requested before the dialog's content view is set, which
        // happens after this method returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // An alpha of 0 in this ARGB value makes the window background fully transparent, so only
        // the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        // The layout takes its params from the container but is not attached to it; the inflated
        // root is returned either way.
        val inflate = inflater.inflate(getLayoutId(), container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMDialogFragment")
        return inflate
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun provideViewModel(): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    protected abstract fun init()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the fragment's creation falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment( this.javaClass.getName() )
        super.onCreate( savedInstanceState )
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }


    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause( this.javaClass.getName(), this )
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMDialogFragment")
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
        NBSFragmentSession.fragmentSessionResumeEnd( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMDialogFragment", this )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMDialogFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint( isVisibleToUser, this.javaClass.getName() )
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
