/*
 * Application class for the library module, adding nothing beyond BaseApp.
 */
package com.quavedex.module_library

import com.quavedex.BaseApp

class LibraryApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }
}
