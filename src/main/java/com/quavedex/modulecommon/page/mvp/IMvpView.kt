/*
 * Ties a view to its presenter type and adds the lifecycle callbacks.
 */
package com.quavedex.modulecommon.page.mvp

interface IMvpView<out Presenter : IPresenter<IMvpView<Presenter>>> : BaseView, ILifecycle {

	/**
	 * 获取View的管理对象
	 *
	 * @return
	 */
	val presenter: Presenter
}
