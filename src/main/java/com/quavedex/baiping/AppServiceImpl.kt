/*
 * Implements AppService and registers it with ARouter under BBNativePath.appService, so other
 * modules can look it up by path. Browse time and login state changes are posted on the default
 * EventBus instead of being handled here. The remaining methods return fixed values or delegate to
 * VersionUtils and the Huawei push helper.
 */
package com.quavedex.baiping

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import com.quavedex.BaseApp
import com.quavedex.baiping.eventbus.AppLoginEvent
import com.quavedex.baiping.eventbus.BrowseTimeEvent
import com.quavedex.baiping.push.HMSPushHelper
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.VersionUtils

import org.greenrobot.eventbus.EventBus

@Route(path = BBNativePath.appService)
class AppServiceImpl : AppService {

    override fun init(context: Context?) {
    }

    override fun isDev(): Boolean {
        // isJenkins always returns false, so this is always false too.
        return isJenkins()
    }

    override fun browseTime(type: String) {
        EventBus.getDefault().post(BrowseTimeEvent(type))
    }

    override fun changeLoginState(login: Boolean) {
        EventBus.getDefault().post(AppLoginEvent(login))
    }

    override fun isJenkins(): Boolean {
        return false
    }

    override fun imLoginSuccess() {
        //im登录成功后获取华为token
        HMSPushHelper.getInstance().getHMSToken(BaseApp.INSTANCE)
    }

    override fun getAppVersion(): String {
        return VersionUtils.getVersionName()
    }

    override fun getEnv(): String {
        // Returns a fixed value, whatever environment the DoKit switch in App has stored.
        return "production"
    }
}
