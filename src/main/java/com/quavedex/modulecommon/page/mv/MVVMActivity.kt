/*
 * Base activity that wires a view model into a fixed startup order and turns the view model's
 * shared state stream into UI actions. onCreate asks the subclass for the view model, subscribes
 * the shared observer and the network error stream, then runs initData and startObserve, so both
 * subclass hooks can rely on mViewModel. Not-login, phone-binding and token-invalid states each
 * toast the message, call the commonErrorHandle hook, then route to the matching screen; the two
 * login cases also log out first. The loading dialog is created lazily and hidden again in
 * onDestroy.
 */
package com.quavedex.modulecommon.page.mv

import android.os.Bundle
import androidx.lifecycle.Observer
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.modulecommon.net.CommonState
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import org.greenrobot.eventbus.EventBus

/**
 * @description Activity基类
 */
abstract class MVVMActivity<VM : BaseViewModel> : CommonActivity() {

    lateinit var mViewModel: VM

    val observer = Observer<CommonState> { commonState ->
        when (commonState) {
            CommonState.ShowLoading -> showLoading()
            CommonState.HideLoading -> hideLoading()
            is CommonState.NotLogin -> login(commonState.message)
            is CommonState.NotBindPhone -> bindPhone(commonState.message)
            is CommonState.TokenInvalid -> tokenInvalid(commonState.message)
            is CommonState.ShowToast -> showToast(commonState.message)
            else -> {}
        }
    }

    /**
     * Stays false, so registration happens only when a subclass overrides isUseEventBus; onCreate
     * and onDestroy ask the same method, which keeps register and unregister paired.
     */
    private var isUseEventBus:Boolean = false

    protected open fun isUseEventBus() = isUseEventBus


    override fun onCreate(savedInstanceState: Bundle?) {
        // Writing null under this key before super.onCreate reads the bundle drops the saved
        // fragment state, so fragments are not restored when the activity is recreated.
        savedInstanceState?.putParcelable("android:support:fragments", null)
        super.onCreate(savedInstanceState)
        if (isUseEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Must run before startCommonObserve, which reads mViewModel.
        mViewModel = initVM()
        startCommonObserve()
        initData()
        startObserve()
    }

    private fun startCommonObserve() {
        mViewModel.commonData.observe(this, observer)
        mViewModel.netWorkErrorLiveData.observe(this) {
            showNetWorkError(it)
        }
    }

    open fun showNetWorkError(exception: Throwable) {

    }

    fun showToast(message: String?) {
        Doge.bark(mContext, message)
    }

    fun showError(msg: String) {
        showToast(msg)
        handleError()
    }

    open fun handleError() {

    }

    abstract fun initData()

    abstract fun initVM(): VM

    abstract fun startObserve()

    var mLoadingDialog: ProgressLoading? = null

    open fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressLoading.create(mContext)
        }
        // Not null here, since it was created just above when missing; one dialog instance is
        // reused across calls.
        mLoadingDialog!!.showLoading()
    }

    fun hideLoading() {
        mLoadingDialog?.hideLoading()
    }

    private fun login(message: String) {
        showToast(message)
        commonErrorHandle()
        logout()
        BBRouteHelper.openLogin()
    }

    private fun bindPhone(message: String) {
        showToast(message)
        commonErrorHandle()
        BBRouteHelper.openBindPhone()
    }

    private fun tokenInvalid(message: String) {
        showToast(message)
        commonErrorHandle()
        logout()
        BBRouteHelper.openLogin()
    }

    private fun logout() {
        CommonSupport.logout()
    }

    open fun commonErrorHandle() {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不恢复实例状态
    }

    override fun onDestroy() {
        // Dismisses any visible loading dialog before the activity finishes tearing down.
        mLoadingDialog?.hideLoading()
        super.onDestroy()
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
