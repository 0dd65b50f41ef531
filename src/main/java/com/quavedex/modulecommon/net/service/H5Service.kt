/*
 * Provider contract exposing a shake trigger, a login-state hook, a RouteInterceptor for 3D-model
 * routes and closing an activity by task id.
 */
package com.quavedex.modulecommon.net.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.quavedex.bbroute.RouteInterceptor

interface H5Service : IProvider {
    fun startShakeItOff()

    fun changeLoginState(login: Boolean)

    fun get3DModelRouteInterceptor(): RouteInterceptor

    fun activityFinish(taskId: String)
}
