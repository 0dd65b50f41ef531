/*
 * Base class for bottom-sheet dialogs that are MVP views, where P is the presenter type they hold.
 * It creates the dialog as a FixHeightBottomSheetDialog and inflates the layout named by the
 * subclass. After the activity is created it calls initView and then lazyLoad. It turns the first
 * grant result for request code 1021 into an onPermissionsResult call. Lifecycle callbacks report
 * to the NBS tracing session under javaClass.name, some before and some after the matching super
 * call.
 */
package com.quavedex.baiping.user.page.address

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baseui.bottomsheetdialog.FixHeightBottomSheetDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.page.mvp.IMvpView
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

/**
 * @param P  持有的presenter类型
 */
@NBSInstrumented
abstract class BaseBottomSheetDialogFragment<out P : BasePresenter<BaseBottomSheetDialogFragment<P>>> :
    BottomSheetDialogFragment(), IMvpView<P> {

    /**
     * Tracing unit for this fragment, exposed as a plain JVM field and null until something
     * assigns it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Resource id that onCreateView inflates as the dialog's content.
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Called once the view exists, so subclasses can look up and set up views from the inflated
     * layout.
     */
    abstract fun initView()

    /**
     * No-op hook that runs right after initView, for loading data once the views are ready.
     */
    open fun lazyLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the fragment's own creation falls inside the
        // trace.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default bottom-sheet dialog, so every subclass gets the fixed-height dialog
        // with CustomBottomSheetDialogTheme.
        return FixHeightBottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.quavedex.baiping.user.page.address.BaseBottomSheetDialogFragment", container)
        // No parent is passed, so the root's layout_* attributes are not applied against a
        // container.
        val rootView = inflater.inflate(getLayoutId(), null)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.quavedex.baiping.user.page.address.BaseBottomSheetDialogFragment")
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must come before lazyLoad, because loaded data is usually shown in views that
        // initView sets up.
        initView()
        lazyLoad()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 1021 is handled here; any other code only reaches super.
            1021 -> {
                // an interrupted request delivers no results
                if (grantResults.isEmpty()) return
                // Only the first result is read: for [GRANTED, DENIED] the subclass gets
                // onPermissionsResult(true).
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {  //权限禁止
                    onPermissionsResult(false)
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //权限允许
                    onPermissionsResult(true)
                }
            }
        }
    }

    /**
     * By default a denial only shows a toast pointing the user to the app's permission settings;
     * subclasses override this to react.
     */
    open fun onPermissionsResult(isAllow:Boolean){
        if(!isAllow){
            showToast("请在设置-应用-百瓶里面打开相关权限，以正常使用")
        }
    }

    open override fun showNetWorkError(e: Throwable) {

    }

    private fun showToast(msg: String) {
        Doge.bark(context, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // The pause is reported before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        // Begin and end calls bracket super.onResume, so the trace measures its duration.
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.quavedex.baiping.user.page.address.BaseBottomSheetDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.quavedex.baiping.user.page.address.BaseBottomSheetDialogFragment")
    }

    override fun onStart() {
        //Activity和Fragment对应的类名或页面名称
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.name, "com.quavedex.baiping.user.page.address.BaseBottomSheetDialogFragment", this)
        // The start of the session is reported before super.onStart, and fragmentStartEnd after
        // it.
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.quavedex.baiping.user.page.address.BaseBottomSheetDialogFragment")
    }

    open fun scrollToTop(){

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility change is reported to tracing before the fragment applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
