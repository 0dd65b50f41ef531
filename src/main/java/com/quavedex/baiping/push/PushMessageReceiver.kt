/*
 * Handles JPush events for the app. A notification open is tracked for analytics and then handed
 * to the callback stored in BBPush. Dismissals, registration, connection changes and command
 * results are only logged, and custom messages and notification arrivals are ignored. A click on a
 * notification action button reads the action extra and logs which of three known values it
 * matched.
 */
package com.quavedex.baiping.push

import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class PushMessageReceiver : JPushMessageReceiver() {
    companion object{
        private const val TAG = "PushMessageReceiver"
    }
    override fun onMessage(context: Context, customMessage: CustomMessage) {
    }

    /**
     * 通知到达的时候会调用到该函数给开发者处理
     * @param context 上下文
     * @param message 通知消息实体类
     */
    override fun onNotifyMessageArrived(
            context: Context,
            message: NotificationMessage
    ) {
    }


    /**
     * 用户点击通知的时候会调用到该函数给开发者处理
     * @param context 上下文
     * @param message 通知消息实体类
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        if (context!=null && message!=null){
            // Reports the notification's extras, title and content as an app open; the last
            // argument is left null.
            PushAutoTrackHelper.trackJPushAppOpenNotification(message.notificationExtras,message.notificationTitle,message.notificationContent,null)
        }
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        // BBPush.onNotifyMessageOpened is lateinit, so an open that arrives before BBPush.init has
        // run throws UninitializedPropertyAccessException.
        BBPush.onNotifyMessageOpened.invoke(message)
    }

    /**
     * 通知被删除时触发的回调
     * @param context 上下文
     * @param message 通知消息实体类
     */
    override fun onNotifyMessageDismiss(
            context: Context,
            message: NotificationMessage
    ) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")

    }

    /**
     * 用户收到SDK的连接状态变更时，触发的回调
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage!!)


    }

    /**
     * 用户点击自定义通知栏按钮的回调。
     * demo text1按钮附加的my_extra1字段
     * demo text2按钮附加的my_extra2字段
     * demo text3按钮附加的my_extra3字段
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // An intent with no extras throws a NullPointerException at the !!.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        // A button with no extra attached ends here with only a debug log.
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Maps each of the three known extras to its own log line; any other value is logged as
        // undefined.
        when (nActionExtra) {
            "my_extra1" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }
}
