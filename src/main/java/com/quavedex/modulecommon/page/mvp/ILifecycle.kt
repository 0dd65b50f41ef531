package com.quavedex.modulecommon.page.mvp

import android.content.res.Configuration
import android.os.Bundle

/**
 * 描述：代理类只需要继承这个ILifecycle就可以控制生命周期回调了
 */
interface ILifecycle {
	/**
	 * activity或fragment的onCreate(Bundle)回调
	 *
	 * @param savedInstanceState
	 */
	fun onCreate(savedInstanceState: Bundle?)

	/**
	 * activity或fragment的onStart()回调
	 */
	fun onStart()

	/**
	 * activity或fragment的onResume()回调
	 */
	fun onResume()

	/**
	 * activity或fragment的onPause()回调
	 */
	fun onPause()

	/**
	 * activity或fragment的onStop()回调
	 */
	fun onStop()

	/**
	 * activity或fragment的onDestroy()回调
	 */
	fun onDestroy()

	/**
	 * activity或fragment的onConfigurationChanged(Configuration newConfig)回调
	 * @param newConfig
	 */
	fun onConfigurationChanged(newConfig: Configuration)

}
