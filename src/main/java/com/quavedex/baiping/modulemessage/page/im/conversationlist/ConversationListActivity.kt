package com.quavedex.baiping.modulemessage.page.im.conversationlist

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat

import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.iconfont.IconFontTextView
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

@Route(path = BBNativePath.messageFleaMarketChatList)
class ConversationListActivity : CommonActivity() {


    private val layoutId: Int = R.layout.message_activity_conversation_list

    /**
     * Set only by the close icon and never reset, so the banner stays hidden for the rest of this
     * activity's life, even if notifications remain off.
     */
    private var isCloseNotificationTips: Boolean = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            finish()
        }
        //右上角图标，跳转到我的黑名单
        val icon = BusinessTitleBar.Icon()
        icon.iconRes = R.drawable.message_icon_blacklist
        icon.clickListener = View.OnClickListener {
           BBRouteHelper.openFleaMarketChatBlacklist()
        }
        findViewById<BusinessTitleBar>(R.id.titleBar).setRightIcon(arrayOf(icon))
        //消息推送未开启，点击关闭
        findViewById<IconFontTextView>(R.id.iconFontClose).throttleFirstClick {
            isCloseNotificationTips = true
            findViewById<ConstraintLayout>(R.id.clNotificationOpen).visibility = View.GONE
        }
        //消息推送未开启，点击跳转到系统设置-开启权限
        findViewById<TextView>(R.id.tvOpenNotification).throttleFirstClick {
            openNoticePermissionSetting()
        }
        showFragmentById(R.id.flContainer) {
            ConversationListFragment()
        }
    }

    /**
     * 页面关闭后把未读个数更新下
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs on every close of the page, so the unread count reflects any conversations read
        // here.
        CommonSupport.getFlutterService().updateImUnReadCount()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from system settings with notifications enabled
        // hides the banner without a restart.
        checkNoticePermission()
    }

    /**
     * 检测消息推送是否开启，没开启则显示提示。点击叉叉不再显示
     */
    private fun checkNoticePermission() {
        // Once dismissed, the banner's visibility is left alone, whatever the permission state.
        if (isCloseNotificationTips) {
            return
        }
        val compat = NotificationManagerCompat.from(mContext)
        //判断是否开启了推送
        if (compat.areNotificationsEnabled()) {
            findViewById<ConstraintLayout>(R.id.clNotificationOpen).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.clNotificationOpen).visibility = View.VISIBLE
        }
    }

    /**
     * 跳转到系统设置，开启推送权限
     */
    private fun openNoticePermissionSetting() {
        try {
            val intent = Intent()
            // From O on this opens the app details page; older versions use the app notification
            // settings action instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", mContext.packageName, null)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            }

            // These extras are added on both branches and identify the app to the pre-O
            // notification settings screen.
            intent.putExtra("app_package", mContext.packageName)
            intent.putExtra("app_uid", mContext.applicationInfo.uid)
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
