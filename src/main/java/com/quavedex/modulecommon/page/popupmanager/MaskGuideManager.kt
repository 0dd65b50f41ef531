/*
 * Last entry of the popup chain, which reacts only when asked to show one mall route by running
 * the block set through setMallBlock. Its other hooks do nothing, and canShow always returns
 * false.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.app.Application

object MaskGuideManager : LevelPopupInterface {
    /**
     * Stays a no-op until setMallBlock is called.
     */
    private var mMallBlock: () -> Unit = {}

    fun setMallBlock(mallBlock: () -> Unit) {
        mMallBlock = mallBlock
    }

    override fun show(url: String) {
        if (url == "bbn://mobile.billionbottle.com/malls") {
            mMallBlock.invoke()
        }
    }

    override fun init(application: Application) {
    }

    override fun close() {
    }

    override fun onActiveShutdown(localClassName: String) {

    }

    override fun canShow(): Boolean {
        return false
    }
}
