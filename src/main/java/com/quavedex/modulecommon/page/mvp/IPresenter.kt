/*
 * The presenter side of the pairing, which exposes its bound view and gets lifecycle callbacks.
 */
package com.quavedex.modulecommon.page.mvp

interface IPresenter<out View : IMvpView<IPresenter<View>>> : ILifecycle {
	/**
	 * 获取绑定的View
	 *
	 * @return 代理View
	 */
	val view: View
}
