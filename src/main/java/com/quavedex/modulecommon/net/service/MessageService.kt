/*
 * Provider contract for IM unread counts and system-message counts, which are suspending, and for
 * a synchronous custom-service count. It also has login, logout, IM-login and database-close
 * hooks.
 */
package com.quavedex.modulecommon.net.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.quavedex.modulecommon.entity.SystemMessageUnReadCountEntity

interface MessageService : IProvider {
    suspend fun getIMUnReadCount(): Int
    fun login()
    fun closeBBMessageDb()
    fun changeLoginState(login: Boolean)
    fun logout()
    fun getCustomServiceUnReadCount(): Int
    fun isIMLogin() : Boolean
    suspend fun fetchSystemMessageUnReadCount() : SystemMessageUnReadCountEntity
}
