/*
 * Offers H5 services under an ARouter path; login changes and activity-finish requests become
 * events on the default EventBus, so only subscribers registered there react.
 */
package com.quavedex.baiping.moduleh5

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.quavedex.baiping.moduleh5.entity.event.ActivityFinishEvent
import com.quavedex.baiping.moduleh5.entity.event.LoginEvent
import com.quavedex.baiping.moduleh5.route.WineModelRouteInterceptor
import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.net.service.H5Service
import org.greenrobot.eventbus.EventBus

/**
 * H5相关服务提供的
 */
@Route(path = BBNativePath.h5Service)
class H5ServiceImpl : H5Service {
    override fun init(context: Context) {

    }

    override fun startShakeItOff() {

    }

    override fun changeLoginState(login: Boolean) {
        EventBus.getDefault().post(LoginEvent(login))
    }

    override fun activityFinish(taskId: String) {
        EventBus.getDefault().post(ActivityFinishEvent(taskId))
    }

    /**
     * A new interceptor instance is built on each call, none is shared.
     */
    override fun get3DModelRouteInterceptor(): RouteInterceptor {
        return WineModelRouteInterceptor()
    }
}
