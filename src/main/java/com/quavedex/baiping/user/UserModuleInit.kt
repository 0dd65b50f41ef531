/*
 * Provides the user module's start-up hooks. The early and low-priority hooks only log or return
 * false. The post-consent hook, called from the splash privacy dialog, starts the one-click login
 * SDK and stores the phone-info code locally.
 */
package com.quavedex.baiping.user

import android.Manifest
import android.util.Log
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.orhanobut.logger.Logger
import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.PermissionUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.IModuleInit

object UserModuleInit: IModuleInit {
    override fun onInitAhead(application: BaseApp): Boolean {
        Logger.i( "用户组件初始化完毕---------------UserModule")
        return false
    }

    override fun onInitAfterAgreePrivacy(application: BaseApp) {
        initShanYanSDK(application)
    }

    /**
     * 初始化闪验
     */
    private fun initShanYanSDK(application: BaseApp) {
        OneKeyLoginManager.getInstance().init(application, "YOUR_SHANYAN_APP_ID") { code, result ->
            if (!PermissionUtils.lacksPermissions(Manifest.permission.READ_PHONE_STATE)) {
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo { code, result ->
                        Log.d(
                            "OneKeyLoginManager",
                            "UserModule code : $code,result: $result"
                        )
                        BBLocalUtils.putString("shanyanCode", code.toString())
                    }
            }
        }
    }

    override fun onInitLow(application: BaseApp): Boolean {
        return false
    }

    override fun onInitOtherProcess(application: BaseApp) {

    }
}
