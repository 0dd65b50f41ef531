/*
 * Module start-up hooks in which only the early hook does anything, logging one line; both boolean
 * hooks return false.
 */
package com.quavedex.baiping.moduleh5

import com.orhanobut.logger.Logger
import com.quavedex.BaseApp
import com.quavedex.modulecommon.IModuleInit

class H5ModuleInit : IModuleInit {
    override fun onInitAhead(application: BaseApp): Boolean {
        Logger.i("H5初始化完毕---------------H5Module")
        return false
    }

    override fun onInitLow(application: BaseApp): Boolean {
        return false
    }

    override fun onInitAfterAgreePrivacy(application: BaseApp) {
    }

    override fun onInitOtherProcess(application: BaseApp) {
    }

    private fun initTBSX5Environment(app: BaseApp) {
    }
}
