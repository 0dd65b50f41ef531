/*
 * Contract for one popup in a chain. By default, dismiss passes its url to LevelPopupManager.next.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.app.Application

interface LevelPopupInterface {

	fun init(application: Application)

	fun canShow(): Boolean

	fun show(url: String)

	fun dismiss(url: String) {
		LevelPopupManager.next(url)
	}

	fun onActiveShutdown(localClassName:String)

	//不再显示弹框
	fun close()
}
