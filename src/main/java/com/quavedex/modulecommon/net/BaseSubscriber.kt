/*
 * Base RxJava observer that ties a request to the view's loading indicator: subscribing may show
 * it, and completion or error hides it. Subclasses supply onNext and can override
 * isShowProgressDialog to turn the indicator on.
 */
package com.quavedex.modulecommon.net

import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.NetworkUtils
import com.quavedex.modulecommon.page.mvp.BaseView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseSubscriber<T>(private val mView: BaseView) : Observer<T>, Disposable {

    private var mDisposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        // With no network the subscriber completes at once, which hides the indicator and never
        // shows it; the upstream is not disposed here.
        if (!NetworkUtils.isNetworkAvailable(BaseApp.INSTANCE)) {
            onComplete()
            return
        }
        if (isDisposed) {
            return
        }
        showProgressDialog()
    }

    abstract override fun onNext(result: T)

    override fun onError(e: Throwable) {
        dismissProgressDialog()
    }

    override fun onComplete() {
        dismissProgressDialog()
    }

    override fun dispose() {
        mDisposable?.dispose()
    }

    override fun isDisposed(): Boolean {
        // Needs onSubscribe to have run first, because before that mDisposable is null and the !!
        // throws.
        return mDisposable!!.isDisposed
    }

    private fun showProgressDialog() {
        if (!isShowProgressDialog) {
            return
        }
        mView.showLoading()
    }

    private fun dismissProgressDialog() {
        mView.hideLoading()
    }

    /**
     * Defaults to false, so showLoading runs only in subclasses that override this to true.
     */
    open val isShowProgressDialog: Boolean
        get() = false

}
