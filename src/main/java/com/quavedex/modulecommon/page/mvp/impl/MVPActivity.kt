/*
 * Base Activity for the MVP pairing. Each lifecycle callback runs the superclass first and then
 * the subclass's presenter, except onDestroy, where the presenter cleans up first. Messages go
 * through Doge.bark. initLoadDialog must fill the lateinit loading dialog before showLoading,
 * hideLoading or onDestroy use it, or they throw.
 */
package com.quavedex.modulecommon.page.mvp.impl

import android.os.Bundle

import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.page.mvp.IMvpView

/**
 * 描述：MVP 模式的 Activity 基类
 */
abstract class MVPActivity<out P : BasePresenter<MVPActivity<P>>> : CommonActivity(), IMvpView<P> {
	protected lateinit var mLoadingDialog: ProgressLoading


	override fun showError(message: String) {
		Doge.bark(this, message)
	}

	fun showToast(message: String?) {
		Doge.bark(this, message)
	}


	override fun initLoadDialog() {
		mLoadingDialog = ProgressLoading.create(mContext)
	}

	override fun showLoading() {
		mLoadingDialog.showLoading()
	}

	override fun hideLoading() {
		mLoadingDialog.hideLoading()
	}

	//Presenter管理对象需要子类提供
	abstract override val presenter: P

	override fun onCreate(savedInstanceState: Bundle?) {
		// Nulls the saved fragment state before super.onCreate, so the support FragmentManager
		// finds no fragments to restore. The presenter still gets the same bundle.
		savedInstanceState?.putParcelable("android:support:fragments", null)
		super.onCreate(savedInstanceState)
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
		// 关闭页面时回收 loading 框
		mLoadingDialog.hideLoading()
		// The presenter clears its subscriptions while the activity is still alive.
		presenter.onDestroy()
		super.onDestroy()
	}

	override fun showNetWorkError(e: Throwable) {

	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		// 不调用父类，跳过系统的状态恢复
	}
}
