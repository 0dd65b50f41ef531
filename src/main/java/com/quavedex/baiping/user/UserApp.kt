/*
 * Holds the running UserApp in INSTANCE, assigned after BaseApp's onCreate completes.
 */
package com.quavedex.baiping.user

import com.quavedex.BaseApp

class UserApp: BaseApp() {
    companion object {
        lateinit var INSTANCE : UserApp
    }
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }
}
