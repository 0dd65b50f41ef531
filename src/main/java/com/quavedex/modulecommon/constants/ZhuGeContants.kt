/*
 * Holds compile-time analytics constants: attribute keys for user name and user id, plus an app
 * key and channel code.
 */
package com.quavedex.modulecommon.constants

object ZhuGeContants {

    /**
     * 用户名
     */
    const val ZHUGE_USER_NAME = "user_name"
    /**
     * userId
     */
    const val ZHUGE_USER_ID = "user_id"

    const val ZHUGE_APP_KEY = "YOUR_ZHUGE_APP_KEY"

    const val ZHUGE_APP_CHANNEL = "C_000"

}
