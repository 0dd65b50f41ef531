/*
 * Gives presenters empty lifecycle hooks and one way to run Rx work. enqueue subscribes on the io
 * scheduler, delivers results on the main thread and keeps each subscription in a shared
 * composite. onDestroy clears and drops that composite, so it should run last.
 */
package com.quavedex.modulecommon.page.mvp.impl

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import com.quavedex.modulecommon.net.BaseSubscriber
import com.quavedex.modulecommon.page.mvp.IMvpView
import com.quavedex.modulecommon.page.mvp.IPresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 描述：所有的Presenter都必须继承这个BasePresenter
 */
abstract class BasePresenter<out V : IMvpView<BasePresenter<V>>> : IPresenter<V> {
	/**
	 * Set to null in onDestroy. After that, enqueue still subscribes but no longer tracks the
	 * subscription.
	 */
	private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()


	override fun onCreate(savedInstanceState: Bundle?) {}

	override fun onStart() {}

	override fun onResume() {}

	override fun onPause() {}

	override fun onStop() {}

	override fun onDestroy() {
		if (mCompositeDisposable != null) {
			mCompositeDisposable!!.clear()
		}
		mCompositeDisposable = null
		Log.i("dis", "onDestroy 取消订阅")
	}

	/**
	 * Returns the subscriber it was given, because subscribeWith returns its argument, so callers
	 * can dispose of it on their own.
	 */
	protected fun <T> enqueue(observable: Observable<T>, subscriber: BaseSubscriber<T>): BaseSubscriber<T> {
		val baseSubscriber = observable
			.subscribeOn(Schedulers.io())
			.unsubscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(subscriber)
		if (mCompositeDisposable != null) {
			mCompositeDisposable?.add(baseSubscriber)
		}
		return baseSubscriber
	}

	override fun onConfigurationChanged(newConfig: Configuration) {}
}
