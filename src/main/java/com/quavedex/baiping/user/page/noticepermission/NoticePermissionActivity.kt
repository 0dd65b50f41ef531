/*
 * Shows the app's two push settings and keeps each one in step with where it is stored. The system
 * notification switch is read from NotificationManagerCompat on every resume, and its row sends
 * the user to the system settings screen. The personalized push switch is kept locally through
 * BBLocalUtils, under a key built from the current member id. Its row flips the switch, and the
 * switch's listener updates the label and saves the new value.
 */
package com.quavedex.baiping.user.page.noticepermission

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat

import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = "/users/push-setting")
class NoticePermissionActivity : CommonActivity() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_notice_permission
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        //将状态栏颜色设为白色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.clOpenSetting).setOnClickListener {
            openNoticePermissionSetting()
        }

        //未保存过(0)或已开启(1)时视为开启
        var lastState = BBLocalUtils.getInt("special_notification_${UserManager.getNewUserInfo()?.memberId}")
        // The listener only ever saves 1 or -1, so a saved -1 is the only value that shows the
        // switch off.
        val isOpen = lastState == 0 || lastState == 1
        findViewById<SwitchCompat>(R.id.switchSpecialPermission).isChecked = isOpen
        findViewById<TextView>(R.id.tvTipsSpecial).text = if (isOpen) "个性化推送已开启" else "开启个性化推送"
        findViewById<TextView>(R.id.tvTipsSpecialDetail).text = "允许APP向您推送个性化内容，例如APP消息推送。关闭后，您将不再收到相关个性化推送"
        // The listener is attached after the starting isChecked is set, so showing the saved state
        // does not write it back to storage.
        findViewById<SwitchCompat>(R.id.switchSpecialPermission).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tvTipsSpecial).text = "个性化推送已开启"
            } else {
                findViewById<TextView>(R.id.tvTipsSpecial).text = "开启个性化推送"
            }
            // Saved as 1 when turned on and -1 when turned off, so turning it off never falls back
            // to the unsaved 0.
            BBLocalUtils.putInt("special_notification_${UserManager.getNewUserInfo()?.memberId}", if (isChecked) 1 else -1)
        }
        findViewById<ConstraintLayout>(R.id.clOpenSettingSpecial).setOnClickListener {
            // toggle() fires the change listener above, so tapping the row also updates the label
            // and saves the value.
            findViewById<SwitchCompat>(R.id.switchSpecialPermission).toggle()
        }
    }

    //页面可见时进行权限判断，根据不同的状态来实现不同UI的呈现
    override fun onResume() {
        super.onResume()
        // This runs on every resume because the user may come back from the system settings screen
        // with the permission changed.
        checkNoticePermission()
    }

    //判断是否打开了通知权限
    private fun checkNoticePermission() {
        val notification = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
        // This switch has no listener and only shows the system state; the setting itself is
        // changed on the system screen opened from clOpenSetting.
        findViewById<SwitchCompat>(R.id.switchPermission).isChecked = notification
        findViewById<TextView>(R.id.tvTips).text = if (notification) "推送通知已开启" else "开启推送通知"
        findViewById<TextView>(R.id.tvTipsDetail).text = "允许百瓶APP向你发送通知，可及时了解最近酒资讯，互动消息，订单变化"
    }

    //跳转到系统设置页面以开启通知权限
    private fun openNoticePermissionSetting() {
        try {
            val intent = Intent()
            // On Android O and later this opens the app's details page as a new task; from
            // Lollipop up to O it opens the notification settings page and passes the package name
            // and uid as extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", mContext.packageName, null)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", mContext.packageName)
                intent.putExtra("app_uid", mContext.applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", mContext.packageName, null)
            startActivity(intent)
        }
    }

}
