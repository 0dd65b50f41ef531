/*
 * Fragment version of the MVP base. It builds its own loading dialog in onCreate and relays
 * lifecycle callbacks to the presenter in the same order as the activity. The dialog is nullable
 * and reached through safe calls, so showLoading or hideLoading before onCreate do nothing.
 */
package com.quavedex.modulecommon.page.mvp.impl

import android.content.Context
import android.os.Bundle

import com.quavedex.basecore.base.BaseFragment2
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.modulecommon.page.mvp.IMvpView

abstract class MVPFragment<out P : BasePresenter<MVPFragment<P>>> : BaseFragment2(),
        IMvpView<P> {

    //Presenter管理对象需要子类提供
    abstract override val presenter: P

    //加载框
    protected var mLoadingDialog: ProgressLoading? = null

    /**
     * The default route is an empty string, not null. Subclasses override it.
     */
    open fun getFragmentRoute(): String? {
        return ""
    }

    override fun showError(message: String) {
        // requireContext throws if the fragment is not attached.
        Doge.bark(requireContext(), message)
    }

    override fun showLoading() {
        mLoadingDialog?.showLoading()
    }

    override fun hideLoading() {
        mLoadingDialog?.hideLoading()
    }

    override fun showNetWorkError(e: Throwable) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment has no host activity yet.
        mLoadingDialog = ProgressLoading.create(activity as Context)
        presenter.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        mLoadingDialog?.hideLoading()
        presenter.onDestroy()
        super.onDestroy()
    }

}
