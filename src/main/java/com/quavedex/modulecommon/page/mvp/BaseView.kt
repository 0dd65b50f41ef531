/*
 * Display callbacks a page offers so its presenter can report errors and loading state.
 */
package com.quavedex.modulecommon.page.mvp

interface BaseView {
	//显示错误信息
	fun showError(message: String)

	//显示加载框
	fun showLoading()

	//隐藏加载框
	fun hideLoading()

	fun showNetWorkError(e: Throwable)
}
