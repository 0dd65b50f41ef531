package com.quavedex.baiping.push

import android.content.Context
import android.os.Build
import android.util.Log

import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.hyphenate.chat.EMClient

/**
 * Huawei push: on Huawei/Honor devices, gets the HMS push token and hands it to the IM server, so
 * IM messages reach the device through Huawei's channel. Called once the IM login has succeeded.
 */
class HMSPushHelper private constructor() {

    companion object {
        private const val TAG = "HMSPushHelper"
        private val instance = HMSPushHelper()

        @JvmStatic
        fun getInstance(): HMSPushHelper = instance
    }

    fun isHuaweiDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER ?: return false
        return manufacturer.equals("huawei", true) || manufacturer.equals("honor", true)
    }

    /**
     * Asks HMS for the token on a worker thread (getToken blocks) and sends it to the IM server.
     */
    fun getHMSToken(context: Context) {
        if (!isHuaweiDevice()) return
        val appContext = context.applicationContext
        Thread {
            try {
                val appId = AGConnectServicesConfig.fromContext(appContext).getString("client/app_id")
                val token = HmsInstanceId.getInstance(appContext).getToken(appId, "HCM")
                if (!token.isNullOrEmpty()) {
                    EMClient.getInstance().sendHMSPushTokenToServer(token)
                }
            } catch (e: Exception) {
                Log.e(TAG, "get HMS token failed: " + e.message)
            }
        }.start()
    }
}
