/*
 * Cross-module ARouter provider contract for app-level flags, version and environment strings, and
 * login-state callbacks.
 */
package com.quavedex.modulecommon.net.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AppService : IProvider {
    fun browseTime(type: String)
    fun isJenkins() : Boolean
    fun isDev() : Boolean
    fun getAppVersion() : String
    fun getEnv() : String
    fun changeLoginState(login : Boolean)
    fun imLoginSuccess()
}
