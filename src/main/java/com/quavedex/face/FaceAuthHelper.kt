/*
 * Runs face verification through RPVerify: init hands the Application to the SDK, then startAuth
 * starts native verification with a token and reports the finish code and message to a
 * FaceCallBackListener.
 */
package com.quavedex.face

import android.app.Application
import android.content.Context
import android.util.Log
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify

/**
 * 人脸识别
 */
object FaceAuthHelper {
    /**
     * 初始化
     */
    fun init(application: Application) {
        RPVerify.init(application)
    }

    /**
     * 开启帮人脸识别
     */
    fun startAuth(context: Context, token: String, callBack: FaceCallBackListener) {
        // The anonymous listener's onFinish is the only place startAuth reports back to its
        // caller.
        RPVerify.startByNative(context, token, object : RPEventListener() {
            override fun onFinish(
                result: RPResult,
                code: String,
                msg: String
            ) {
                // The caller receives code and msg for every result, including those the when
                // below only logs or ignores.
                callBack.onResult(code, msg)
                when (result) {
                    RPResult.AUDIT_PASS -> //认证通过
                        Log.d("face", "pass,code:" + code + ",msg:" + msg)
                    RPResult.AUDIT_FAIL -> //认证未通过
                        Log.d("face", "pass,fail:" + code + ",msg:" + msg)
                    RPResult.AUDIT_NOT -> //认证不通过
                        Log.d("face", "pass,not:" + code + ",msg:" + msg)
                    else -> {
                    }
                }
            }
        })
    }
}
