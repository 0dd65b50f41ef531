/*
 * One link in the leveled popup chain. show stores the url and posts a call on the current
 * activity's view that passes the url to dismiss, which moves LevelPopupManager on. One helper
 * reads the middle field of ₤-separated clipboard text. Another opens the copy-password route and
 * blanks the clipboard. The last url lives in one field that show, dismiss and onActiveShutdown
 * all read.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * 管理复制口令的弹框
 */
object CopyPasswordPopupManager:LevelPopupInterface {

	/**
	 * Last non-empty url given to show. It stays empty until then, and an empty show reuses it for
	 * dismiss.
	 */
	private var mCurrentUrl:String = ""

	override fun init(application: Application) {}

	/**
	 * Always reports false, whatever the state.
	 */
	override fun canShow(): Boolean {
		return false
	}

	override fun show(url: String) {
		if (url.isNotEmpty()) {
			this.mCurrentUrl = url
			val currentActivity = AppManager.currentActivity()
			currentActivity?.let {
				// A zero delay still queues the call behind current main-thread work. With no
				// current activity or window, nothing is dismissed, but the url is already stored.
				it.window?.decorView?.postDelayed({
					showCopyPassWord()
				}, 0)
			}
		} else {
			dismiss(this.mCurrentUrl)
		}
	}

	private fun showCopyPassWord() {
		dismiss(this.mCurrentUrl)
	}

	/**
	 * Example: clipboard text "a₤b₤c" splits into three parts and yields (true, "b"). "a₤b" has
	 * only two parts and yields (false, ""). The same happens with an empty url or an empty
	 * clipboard.
	 */
	private fun  checkClipData():Pair<Boolean,String>{
		if (mCurrentUrl.isEmpty()) {
			return Pair(false,"")
		}

		var result = Pair(false,"")
		(BaseApp.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { cmb ->

			cmb.primaryClip?.let { clipboardManager ->
				if (clipboardManager.itemCount > 0) {
					val text = clipboardManager.getItemAt(0).text
					text?.split("₤")?.let {
						if (it.isNotEmpty() && it.size >=3){
							val copy = it[1]
							return  Pair(true,copy)
						}
					}
				}
			}
		}
		return result
	}

	private fun copyValueRequest(copy: String){
		// Blanks the clipboard after navigating, so checkClipData cannot read the same text again.
		ARouter.getInstance().build("/users/copy-password")
				.withString("data",copy)
				.navigation()

		//清除粘贴板
		(BaseApp.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", ""))
	}

	override fun onActiveShutdown(localClassName:String) {
		// Only this activity's shutdown moves the chain on, using the stored url.
		if (localClassName == "user.page.copypwd.CopyPassWordActivity"){
			this.dismiss(mCurrentUrl)
		}
	}

	override fun close() {
		CommonSupport.closeCopyPasswordActivity()
	}
}
