/*
 * Holds the app-wide callback for opened JPush notifications; call init before any notification
 * opens.
 */
package com.quavedex.baiping.push

import cn.jpush.android.api.NotificationMessage

object BBPush {
    lateinit var onNotifyMessageOpened:(NotificationMessage)->Unit
    fun init(onNotifyMessageOpened: (NotificationMessage) -> Unit) {
        this.onNotifyMessageOpened=onNotifyMessageOpened
    }
}
