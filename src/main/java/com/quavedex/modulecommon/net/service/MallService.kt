/*
 * Provider contract with a suspending identity-inspect status check and a login-state hook.
 */
package com.quavedex.modulecommon.net.service

import com.alibaba.android.arouter.facade.template.IProvider

interface MallService : IProvider {
    suspend fun getMemberIdentityInspectStatus(): Boolean

    fun changeLoginState(login: Boolean)
}
