package com.quavedex.baiping

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quavedex.baiping.entity.ExtrasEntity
import com.quavedex.baiping.eventbus.AppLoginEvent
import com.quavedex.baiping.eventbus.BrowseTimeEvent
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBRedDotManager
import com.quavedex.baiping.push.BBPush
import com.quavedex.baiping.widgets.MainTabViewBottom
import com.quavedex.baseutils.manager.AppFrontBackManager
import com.quavedex.modulecommon.entity.TimeViewManager
import com.quavedex.modulecommon.entity.event.RefreshTokenEvent
import com.quavedex.modulecommon.net.service.MessageService
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.page.popupmanager.LevelPopupManager
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.RouterFragmentPath
import com.quavedex.modulecommon.utils.CommonSupport

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home screen (route /home/home): the four tabs community (0), mall (1), library (2) and mine (3)
 * under the bottom bar MainTabViewBottom, with the publish button in its centre.
 *
 * The route's "params" carry "tab" and "type" (from the URL query, e.g. `home/home?tab=1&type=x`)
 * and may carry a "path": the page that push, WeChat or a shortcut wants shown; it is opened once
 * the home screen has landed on its tab.
 */
@Route(path = BBNativePath.home)
class MainActivity : MVVMActivity<MainViewModel>() {

    companion object {
        const val TAB_COMMUNITY = 0
        const val TAB_MALL = 1
        const val TAB_LIBRARY = 2
        const val TAB_MINE = 3

        /** ARouter paths of the tab fragments (each fragment's getFragmentRoute names its page URL). */
        const val FRAGMENT_COMMUNITY = "/community/home"
        const val FRAGMENT_MALL = RouterFragmentPath.Mall.PAGER_MALL
        const val FRAGMENT_LIBRARY = "/library/home"
        const val FRAGMENT_MINE = "/users/home"
    }

    /** The route's params: ARouter hands them over as JSON in the "params" extra. */
    private val params: Map<String, Any?>?
        get() = intent.getStringExtra("params")?.let { Gson().fromJson<Map<String, Any?>>(it, Map::class.java) }

    private var currentTab = -1
    private val tabFragments = HashMap<Int, Fragment>()
    private lateinit var tabBottom: MainTabViewBottom

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun isUseEventBus(): Boolean = true

    override fun initActivity(savedInstanceState: Bundle?) {
        tabBottom = findViewById(R.id.mainTabBottom)
        tabBottom.onCommunityClick { showTab(TAB_COMMUNITY) }
            .onMallClick { showTab(TAB_MALL) }
            .onLibraryClick { showTab(TAB_LIBRARY) }
            .onMineClick {
                // The user centre is for a logged-in user: a guest is sent to login instead.
                if (CommonSupport.isLogin()) {
                    showTab(TAB_MINE)
                    true
                } else {
                    BBRouteHelper.openLogin()
                    false
                }
            }
            .onPublishClick { BBRouteHelper.openMomentsEditors() }
    }

    override fun initVM(): MainViewModel = androidx.lifecycle.ViewModelProvider(this).get(MainViewModel::class.java)

    override fun initData() {
        LevelPopupManager.registerFragmentLifecycle(this)
        TimeViewManager.registerFragmentLifecycle(this)
        AppFrontBackManager.registerAppBackgroundStateListener(mViewModel.appBackgroundStateListener)
        BBPush.init { message -> openPushMessage(message.notificationExtras) }
        BBRedDotManager.redDotChanged.observe(this) { updateMessageBadge() }
        if (CommonSupport.isLogin()) {
            updateRegistrationId()
            mViewModel.appRunFrontTime()
        }
        handleRoute()
    }

    override fun startObserve() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleRoute()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.startCountDownTime()
        updateMessageBadge()
    }

    override fun onDestroy() {
        AppFrontBackManager.unRegisterAppBackgroundStateListener(mViewModel.appBackgroundStateListener)
        LevelPopupManager.unRegisterFragmentLifecycle(this)
        TimeViewManager.unRegisterFragmentLifecycle(this)
        mViewModel.closeTimer()
        super.onDestroy()
    }

    /**
     * Lands on the tab the route names (community when none), then opens the page in params.path.
     */
    private fun handleRoute() {
        val tab = params?.get("tab")?.toString()?.toDoubleOrNull()?.toInt() ?: TAB_COMMUNITY
        tabBottom.selectTab(if (tab in TAB_COMMUNITY..TAB_MINE) tab else TAB_COMMUNITY, false)
        if (currentTab == -1) showTab(TAB_COMMUNITY)
        val path = params?.get("path")?.toString()
        if (!path.isNullOrEmpty()) {
            window.decorView.post { BBRouteHelper.openCommon(path) }
        }
    }

    private fun showTab(position: Int) {
        if (position == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments[currentTab]?.let { transaction.hide(it) }
        currentTab = position
        val fragment = tabFragments[position] ?: tabFragment(position)?.also {
            tabFragments[position] = it
            transaction.add(R.id.flMainContainer, it, "tab$position")
        }
        fragment?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
    }

    /**
     * The tab's fragment from its route; a route that no module provides goes to ARouter's
     * degrade service (the "route not found" page) and gives no fragment.
     */
    private fun tabFragment(position: Int): Fragment? {
        val path = when (position) {
            TAB_COMMUNITY -> FRAGMENT_COMMUNITY
            TAB_MALL -> FRAGMENT_MALL
            TAB_LIBRARY -> FRAGMENT_LIBRARY
            else -> FRAGMENT_MINE
        }
        return try {
            ARouter.getInstance().build(path)
                .withString("type", params?.get("type")?.toString() ?: "")
                .navigation(this) as? Fragment
        } catch (e: Exception) {
            Log.e("MainActivity", "tab $position: " + e.message)
            null
        }
    }

    /**
     * A tapped push notification: its extras carry the page to open as extrasparam.url.
     */
    private fun openPushMessage(extras: String?) {
        if (extras.isNullOrEmpty()) return
        try {
            val url = Gson().fromJson(extras, ExtrasEntity::class.java)?.extrasparam?.url
            if (!url.isNullOrEmpty()) {
                BBRouteHelper.openCommon(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateRegistrationId() {
        val registrationId = JPushInterface.getRegistrationID(this)
        if (!registrationId.isNullOrEmpty()) {
            CommonSupport.setRegistrationID(registrationId)
            mViewModel.updateMemberInfo(registrationId)
        }
    }

    /**
     * Unread IM and customer-service messages, shown as the badge of the bottom bar.
     */
    private fun updateMessageBadge() {
        val messageService = ARouter.getInstance().navigation(MessageService::class.java) ?: return
        if (!CommonSupport.isLogin()) {
            tabBottom.setMessageBadgeItemVisible(0)
            return
        }
        lifecycleScope.launch {
            val count = try {
                messageService.getIMUnReadCount() + messageService.getCustomServiceUnReadCount()
            } catch (e: Exception) {
                0
            }
            tabBottom.setMessageBadgeItemVisible(count)
        }
    }

    /**
     * The server asked for a new token (JwtRefreshInterceptor).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenEvent(event: RefreshTokenEvent) {
        if (event.needRefreshToken) {
            mViewModel.refreshToken()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppLoginEvent(event: AppLoginEvent) {
        if (event.isLogin) {
            updateRegistrationId()
            mViewModel.appRunFrontTime()
            mViewModel.startCountDownTime()
        } else {
            mViewModel.closeTimer()
        }
        updateMessageBadge()
    }

    /**
     * A browsing session ended: type "1" is a wine critic detail page, whose time is reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrowseTimeEvent(event: BrowseTimeEvent) {
        if (event.type == "1") {
            mViewModel.wineCommentDetail()
        }
    }
}
