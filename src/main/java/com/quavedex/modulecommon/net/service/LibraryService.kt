/*
 * Provider contract for a critic-detail finish event and for login-state changes.
 */
package com.quavedex.modulecommon.net.service

import com.alibaba.android.arouter.facade.template.IProvider

interface LibraryService : IProvider {
    fun wineCriticDetailFinish()

    fun changeLoginState(login: Boolean)
}
