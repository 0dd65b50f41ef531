/*
 * Shows an in-app banner at the top of whichever activity is in front when a chat or system
 * message arrives, and hands the message to a caller-supplied callback when the banner is tapped.
 * init registers lifecycle callbacks that keep a weak reference to the current activity and turns
 * showing on after a fixed delay. The add methods then check that an activity is present and that
 * no blacklisted route is open, switch to the main thread, remove the previous banner and attach a
 * new one. Only one banner is tracked at a time, so each new message replaces the last.
 */
package com.quavedex.baiping.modulemessage.notification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.githang.statusbar.StatusBarTools
import com.quavedex.baiping.modulemessage.notification.view.BBNotificationBanner
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.route.BBRoutePath
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * app 通知的入口类
 */
object AppNotificationManager {
    /**
     * 不弹出角标的 activity 路由
     */
    private val mNotificationBlackList = arrayListOf(
        BBRoutePath.mCommonPath.libraryCommentsEditor.path,                // 评论编辑
        BBRoutePath.mCommonPath.questionsEditors.path,                    // 问问编辑
        BBRoutePath.mCommonPath.answersEditors.path,                      // 回答编辑
        BBRoutePath.mCommonPath.fleaMarketItemEditor.path,                // 闲置物品发布
        BBRoutePath.mCommonPath.fleaMarketGroupPurchaseEditor.path,       // 拼团发布
        BBRoutePath.mCommonPath.mallsOrdersConfirmation.path,             // 商城订单确认
        BBRoutePath.mCommonPath.fleaMarketOrdersConfirmation.path,        // 闲置市场订单确认
        BBRoutePath.mCommonPath.messageFleaMarketChatList.path,           // 私信列表
        BBRoutePath.mCommonPath.messageFleaMarketChat.path,               // 聊天
        BBRoutePath.mCommonPath.libraryRecommendations.path,              // 推荐
        BBRoutePath.mCommonPath.momentsEditors.path,                      // 随手拍发布
        BBRoutePath.mCommonPath.libraryScan.path,                         // 扫码
        BBRoutePath.mCommonPath.examineSignProcess.path,                  // 支付宝认证
        BBRoutePath.mCommonPath.examineWxSignProcess.path,                // 微信认证
        BBRoutePath.mCommonPath.mallsPaymentResults.path,                 // 支付结果
        BBRoutePath.mCommonPath.examineAddAlipay.path,                    // 新增支付宝
        BBRoutePath.mCommonPath.cashiers.path,                            // 收银台
        BBRoutePath.mCommonPath.cashiersVirtualCoin.path,                 // 虚拟币收银台
        BBRoutePath.mCommonPath.fleaMarketSignUpProtocol.path,            // 签订委托协议
        BBRoutePath.mCommonPath.fleaMarketSignMethods.path,               // 委托协议列表
        BBRoutePath.mCommonPath.fleaMarketMerchandiseEditor.path,         // 寄卖编辑
    )

    // 项目启动3s后开启推送
    private const val DELAY_TIME = 3000L

    // 是否开启推送
    @Volatile
    private  var mIsStartShowNotification: Boolean = false

    // application 对象
    private lateinit var mApplication: Application

    // 当前 activity
    private var mCurrentActivityRef: WeakReference<Activity>? = null

    // 上一条角标对象
    private var mLastNotificationView: BBNotificationBanner? = null

    // 是否进入过 activity 创建
    private var mEnterActivityCreate: Boolean = false

    // 点击后的回调
    private lateinit var mJumpBlock: (NotificationInfo) -> Unit

    /**
     * 封装角标需要的数据
     */
    data class NotificationInfo(
        val systemInfo: SystemNotificationInfo? = null,      // system 消息
        val c2cInfo: C2CMessageNotificationInfo? = null,     // 单聊消息
        val type: NotificationType
    )

    /**
     * 封装系统通知需要的数据
     */
    data class SystemNotificationInfo(
        val title: String,
        val content: String,
        val url: String
    )

    /**
     * 封装单聊需要的数据
     */
    data class C2CMessageNotificationInfo(
        val nickname: String,
        val content: String,
        val avatar: String,
        val conversationId: String
    )

    /**
     * 角标类型
     */
    enum class NotificationType {
        /**
         * The add methods pair CHAT with c2cInfo and SYSTEM with systemInfo, leaving the other
         * field null.
         */
        SYSTEM, CHAT
    }

    /**
     * Must run before any message can show: mIsStartShowNotification only becomes true in the
     * coroutine launched here, so add calls made without init return early.
     */
    fun init(application: Application, block: (NotificationInfo) -> Unit) {
        this.mApplication = application
        this.mJumpBlock = block

        // 跟踪所有的 activity
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Start, resume and stop are only tracked once some activity has been created
                // after registration; an activity already open when init runs is not picked up
                // until it resumes after a later create.
                mEnterActivityCreate = true
                mCurrentActivityRef = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                if (mEnterActivityCreate) {
                    mCurrentActivityRef = WeakReference(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (mEnterActivityCreate) {
                    mCurrentActivityRef = WeakReference(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            // Going from A to B, B resumes before A stops, so the reference already points at B
            // and is kept; it is cleared only when the tracked activity itself stops.
            override fun onActivityStopped(activity: Activity) {
                if (mEnterActivityCreate) {
                    if (mCurrentActivityRef?.get() == activity) {
                        mCurrentActivityRef = null
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // The banner holds its activity as context, so it is removed and the field cleared
                // when that activity is destroyed, leaving no reference to the dead activity.
                if (mLastNotificationView?.context === activity) {
                    dismissLastNotificationView()
                }
            }
        })

        // Runs on GlobalScope's default dispatcher, which is why the flag it sets is volatile for
        // readers on other threads.
        GlobalScope.launch {
            // 延迟3s开启推送弹窗
            delay(DELAY_TIME)
            mIsStartShowNotification = true
        }
    }

    /**
     * 前置条件判断，判断是否满足角标的弹出条件。
     */
    private fun preCheckIfNeedShowNotification(): Boolean {
        // 无 activity 或路由栈中存在黑名单页面时不弹出角标
        val currentActivity = mCurrentActivityRef?.get()
        // Matching is by substring over the whole route stack, not only its top: with the chat
        // page anywhere beneath the current page, every banner is suppressed.
        if (currentActivity != null) {
            val urlStack = BBRoute.urlStack
            for (item in mNotificationBlackList) {
                for (url in urlStack) {
                    if (url.contains(item)) {
                        return false
                    }
                }
            }
        } else{
            // No tracked activity, for example after it stopped while the app went to background,
            // means there is nowhere to attach a banner.
            return false
        }
        return true
    }

    /**
     * 添加聊天消息
     */
    fun addChatMessage(nickname: String, content: String, avatar: String, conversationId: String) {
        // Messages that arrive before the delay ends are dropped, not held for later.
        if (!mIsStartShowNotification) return
        // Switches to the main thread because the check and the banner work touch views.
        GlobalScope.launch(Dispatchers.Main) {
            if (!preCheckIfNeedShowNotification()) return@launch
            val item = NotificationInfo(
                    c2cInfo = C2CMessageNotificationInfo(nickname, content, avatar, conversationId),
                    type = NotificationType.CHAT
            )
            pushToQueue(item)
        }
    }

    /**
     * 添加系统消息
     */
    fun addSystemMessage(title: String, content: String, url: String) {
        // Same flow as addChatMessage; only the payload and type differ.
        if (!mIsStartShowNotification) return
        GlobalScope.launch(Dispatchers.Main) {
            if (!preCheckIfNeedShowNotification()) return@launch
            val item = NotificationInfo(
                    systemInfo = SystemNotificationInfo(title, content, url),
                    type = NotificationType.SYSTEM
            )
            pushToQueue(item)
        }
    }

    /**
     * 外部统一调用加入队列的方法，先移除上一个角标再显示新的角标。
     */
    private fun pushToQueue(task: NotificationInfo) {
        // Despite the name nothing is queued: the old banner is removed and its field cleared
        // before the new one is built, so the newest message always wins.
        dismissLastNotificationView()
        showNotificationView(task)
    }

    /**
     * 取消上一个角标
     */
    private fun dismissLastNotificationView() {
        mLastNotificationView?.let {
            removeViewFromParent(it)
            // Cleared even when the view had no parent, so the next show starts from a fresh
            // banner.
            mLastNotificationView = null
        }
    }

    /**
     * 把一个view从所属父类中移出。
     */
    private fun removeViewFromParent(view: View?) {
        view?.let {
            val parent = it.parent
            // A view that is already detached has no ViewGroup parent and is left as is.
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }

    /**
     * 显示一段通知的View
     */
    private fun showNotificationView(info: NotificationInfo) {
        // Exceptions such as a decor view that is not a FrameLayout are printed and swallowed, so
        // a failed banner never crashes the caller.
        try {
            val lastView = mLastNotificationView
            val currentActivity = mCurrentActivityRef?.get()
            // 栈顶 activity 不为空则显示
            if (currentActivity != null) {
                // Copies the previous banner into the current activity and attaches it only if it
                // was still in SHOW state, then starts its dismiss animation; the copy is not
                // stored in mLastNotificationView.
                if (lastView != null) { //上一个角标不为空
                    val viewState = lastView.showState       // 上一条角标状态
                    val newBar = lastView.copyView(currentActivity)   // 拷贝一个角标
                    val decorView =
                            currentActivity.window.decorView as FrameLayout
                    val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The top margin equals the status bar height, so the banner sits just below
                    // the status bar instead of under it.
                    layoutParams.topMargin =
                            StatusBarTools.getStatusBarHeight(mApplication)
                    layoutParams.gravity = Gravity.TOP
                    newBar.bindData()
                    if (viewState == BBNotificationBanner.ShowState.SHOW) { //添加到新的 activity中
                        decorView.addView(newBar, layoutParams)
                        newBar.startDismissAnimation()
                    }
                } else { //上一个角标为空
                    // The click listener captures this call's info, so a tap forwards exactly the
                    // message this banner shows.
                    val newBar = BBNotificationBanner(currentActivity)
                    newBar.setOnClickListener {
                        mJumpBlock.invoke(info)
                    }
                    // Stored before the isDestroyed check; if the activity is destroyed the view
                    // is never attached, and a later dismiss only clears the field because it has
                    // no parent.
                    mLastNotificationView = newBar
                    val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.topMargin = StatusBarTools.getStatusBarHeight(mApplication)
                    layoutParams.gravity = Gravity.TOP
                    if (!currentActivity.isDestroyed) {
                        (currentActivity.window.decorView as FrameLayout).addView(newBar, layoutParams)
                        // Data is bound after the view is attached and before the show animation,
                        // so the banner is filled in when it appears.
                        newBar.setNewMessageInfo(info)
                        newBar.startShowAnimation()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
