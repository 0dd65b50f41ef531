package com.quavedex.bbutils

import android.app.Application

/**
 * Holds the Application for the bb utilities; App.onCreate calls init before any of them is used.
 */
object BBUtils {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun getApplication(): Application = application
}
