/*
 * Base fragment that matches the activity's view model setup but is tied to the fragment's view
 * lifecycle rather than to the fragment itself. onViewCreated can register with EventBus, then
 * asks initVM for the view model, subscribes the shared state observer and the network error
 * stream, and runs initData and startObserve. Only after that does it set isViewCreated.
 * onDestroyView hides the loading dialog, unregisters and clears the flag. Shared states lead to
 * toasts, the loading dialog, or the login and phone-binding screens. Lifecycle overrides are
 * bracketed with NBS session tracing and SensorsData tracking.
 */
package com.quavedex.modulecommon.page.mv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.modulecommon.net.CommonState
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import org.greenrobot.eventbus.EventBus

/**
 * @description Fragment基类
 */
@NBSInstrumented
abstract class MVVMFragment<VM : BaseViewModel> : Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    lateinit var mViewModel: VM

    /**
     * True only from the end of onViewCreated until onDestroyView, so subclasses can check whether
     * the view and mViewModel are set up.
     */
    protected var isViewCreated = false

    private var isUseEventBus: Boolean = false

    protected open fun isUseEventBus() = isUseEventBus

    /**
     * Set in onAttach, so reading it before attachment throws; showLoading uses it, while the
     * toasts use requireContext.
     */
    lateinit var mContext: Context
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMFragment", container )
        // The container supplies layout params for the XML root's layout_* attributes; the view is
        // not attached here. The fragment manager attaches it later.
        val rootView = inflater.inflate(getLayoutId(), container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMFragment")
        return rootView
    }

    /**
     * 获取布局Id
     */
    protected abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isUseEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Runs on every view creation, so a fragment whose view is rebuilt, for example on return
        // from the back stack, gets a fresh initVM result.
        mViewModel = initVM()
        startCommonObserve()
        initData()
        startObserve()
        // Set last, so it is still false while the subclass hooks above run.
        isViewCreated = true
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Hidden before the view goes away; the dialog instance itself is kept, and showLoading
        // reuses it.
        mLoadingDialog?.hideLoading()
        super.onDestroyView()
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        isViewCreated = false
    }

    /**
     * 初始化viewModel
     */
    abstract fun initVM(): VM

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 开始ViewModel监听
     */
    abstract fun startObserve()

    private fun startCommonObserve() {
        // Observing with viewLifecycleOwner removes these observers in onDestroyView, so a rebuilt
        // view does not pile up duplicate subscriptions.
        mViewModel.commonData.observe(viewLifecycleOwner, observer)
        mViewModel.netWorkErrorLiveData.observe(viewLifecycleOwner) {
            showNetWorkError(it)
        }
    }

    /**
     * 请求网络失败后调用
     */
    open fun showNetWorkError(e: Throwable) {

    }

    protected fun showToast(msg: String?) {
        Doge.bark(requireContext(), msg)
        // Only non-empty messages reach handleError; null and empty ones are still passed to the
        // toast call.
        if (!msg.isNullOrEmpty()) {
            handleError(msg)
        }
    }

    /**
     * showToast提示非空消息后调用
     */
    open fun handleError(msg: String) {

    }

    /**
     * 接收共同状态数据
     */
    val observer = Observer<CommonState> { commonState ->
        when (commonState) {
            CommonState.ShowLoading -> showLoading()
            CommonState.HideLoading -> hideLoading()
            is CommonState.NotLogin -> login(commonState.message)
            is CommonState.NotBindPhone -> bindPhone(commonState.message)
            is CommonState.TokenInvalid -> tokenInvalid(commonState.message)
            is CommonState.ShowToast -> showshowToast(commonState.message)
            else -> {}
        }
    }

    open fun scrollToTop() {

    }

    var mLoadingDialog: ProgressLoading? = null

    open fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressLoading.create(mContext)
        }
        // Not null here, since it was created just above when missing.
        mLoadingDialog!!.showLoading()
    }

    protected fun hideLoading() {
        mLoadingDialog?.hideLoading()
    }

    /**
     * Toast-only path, unlike showToast, which also calls handleError.
     */
    private fun showshowToast(message: String?) {
        Doge.bark(requireContext(), message)
    }

    private fun login(message: String) {
        showshowToast(message)
        commonErrorHandle()
        // Logout runs after the commonErrorHandle hook and before the login route opens.
        logout()
        BBRouteHelper.openLogin()
    }

    private fun bindPhone(message: String) {
        showshowToast(message)
        commonErrorHandle()
        // Unlike login and tokenInvalid, this path does not call logout.
        BBRouteHelper.openBindPhone()
    }

    private fun tokenInvalid(message: String) {
        showshowToast(message)
        commonErrorHandle()
        logout()
        BBRouteHelper.openLogin()
    }

    private fun logout() {
        CommonSupport.logout()
    }

    open fun commonErrorHandle() {

    }

    open fun getFragmentRoute(): String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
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
        // The begin and end calls bracket both super.onResume and the SensorsData resume tracking.
        NBSFragmentSession.fragmentSessionResumeBegin( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMFragment")
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
        NBSFragmentSession.fragmentSessionResumeEnd( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMFragment", this )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd( this.javaClass.name, "com.quavedex.modulecommon.page.mv.MVVMFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint( isVisibleToUser, this.javaClass.getName() )
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
