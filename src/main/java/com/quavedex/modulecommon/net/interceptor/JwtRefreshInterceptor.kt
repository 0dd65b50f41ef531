/*
 * Inspects each response without altering the request or response. For the member-info update
 * endpoint it reads a refresh flag header and broadcasts it on EventBus. When salting is enabled
 * it stores any Salt header in CommonSupport.salt, which PbInterceptor's protobuf signatures later
 * append.
 */
package com.quavedex.modulecommon.net.interceptor

import android.util.Log

import com.quavedex.modulecommon.entity.event.RefreshTokenEvent
import com.quavedex.modulecommon.utils.CommonSupport

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

class JwtRefreshInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        /*
        //检查是不是jwt有刷新
         */
        val fullUrl = chain.request().url().url().toString();
        if (fullUrl.contains("upmsgo/member/v1/updateMemberInfo")) {
            var isJwtRefresh = response.headers()["B-Client-Token-Refresh"]
            if (isJwtRefresh != null && !isJwtRefresh.isEmpty()) {
                // String.toBoolean is true only for "true" ignoring case, so any other non-empty
                // value posts an event carrying false.
                var isRefresh = isJwtRefresh.toBoolean()
                Log.d("JwtRefreshInterceptor","isJwtRefresh:$isRefresh")
                //需要刷新token
                EventBus.getDefault().post(RefreshTokenEvent(isRefresh))
            }
        }

        if (CommonSupport.isOpenSalt()){
            //判断是否有SALT
            val salt = response.header("Salt")
            // An absent Salt header keeps the previous salt rather than clearing it.
            if (salt != null){
                CommonSupport.salt = salt
            }
        }
        return response
    }
}
