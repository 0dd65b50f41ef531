/*
 * Binds one applet activity to its loader, pages, configuration and the host's main process. Each
 * activity lifecycle call (create, start, resume, pause, stop, destroy) is reported to the main
 * process through invokeAidlServerApi and forwarded to the FinAppletLoader, and start and stay
 * durations go to the event recorder. Navigation requests from pages and the service pass through
 * runWithNavCheck and then the API event queue, where a delegate's result decides whether the
 * queue moves on or waits for signalApiEvent. mFinAppInfo must be set through updateAppInfo,
 * onAppCreate must build the loader, and the four-argument loadApplet must set the config before
 * appConfig is read or queued config callbacks fire.
 */
package com.syvonix.lib.applet.main

import android.app.ActivityManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApiInfoChecker
import com.syvonix.lib.applet.api.AppletApisManager
import com.syvonix.lib.applet.api.WebApisManager
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.db.entity.DomainCrt
import com.syvonix.lib.applet.infra.domain.DomainChecker
import com.syvonix.lib.applet.infra.ext.addFlagIf
import com.syvonix.lib.applet.infra.ext.applyLandscapeBarColors
import com.syvonix.lib.applet.infra.ext.applyPortraitBarColors
import com.syvonix.lib.applet.infra.ext.forEachItem
import com.syvonix.lib.applet.infra.ext.orElse
import com.syvonix.lib.applet.infra.ext.orEmptyString
import com.syvonix.lib.applet.infra.ext.orZero
import com.syvonix.lib.applet.infra.ext.pxToDp
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.AppletProcessRegistry
import com.syvonix.lib.applet.ipc.FinAppProcess
import com.syvonix.lib.applet.ipc.IpcCallback
import com.syvonix.lib.applet.main.load.FinAppletLoader
import com.syvonix.lib.applet.main.load.IFinAppletLoader
import com.syvonix.lib.applet.main.offline.OfflineWebManager
import com.syvonix.lib.applet.main.queue.FinAppletApiEvent
import com.syvonix.lib.applet.main.queue.FinAppletApiEventDelegate
import com.syvonix.lib.applet.main.queue.FinAppletApiEventQueueManager
import com.syvonix.lib.applet.main.queue.IFinAppletApiEventQueueManager
import com.syvonix.lib.applet.main.state.impl.FinAppletLaunchedState
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.AppForegroundChecker
import com.syvonix.lib.applet.modules.common.getEventRecorder
import com.syvonix.lib.applet.modules.common.getGSon
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo
import com.syvonix.lib.applet.modules.webview.CookieHelper
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.page.view.CapsuleView
import com.syvonix.lib.applet.page.view.vconsole.VConsoleManager
import com.syvonix.lib.applet.rest.model.FinStoreApp
import com.syvonix.lib.applet.sdk.api.CapsuleHandler
import com.syvonix.lib.applet.sdk.event.helper.AppletEventHelper
import com.syvonix.lib.applet.service.AppService
import com.syvonix.lib.applet.utils.ContextUtils
import com.syvonix.lib.applet.utils.DarkModeUtils
import com.syvonix.lib.applet.utils.DirUtils
import com.syvonix.lib.applet.utils.HandlerUtils
import com.syvonix.lib.applet.utils.NetworkConnectivityReceiver
import com.syvonix.lib.applet.utils.keyboard.KeyboardHeightObserver
import com.syvonix.lib.applet.utils.keyboard.KeyboardHeightProvider
import com.google.gson.JsonObject

import java.util.LinkedList

import org.json.JSONObject
import android.os.Process
import com.syvonix.lib.applet.infra.ext.JsonUtils
import com.syvonix.lib.applet.infra.ext.StringUtils
import com.syvonix.lib.applet.main.event.EventDispatcher
import com.syvonix.lib.applet.main.event.EventHandler
import com.syvonix.lib.applet.main.event.EventHandler.EventResult
import com.syvonix.lib.applet.main.event.FinAppletApiEvent as EventFinAppletApiEvent
import com.syvonix.lib.applet.main.load.LoadParams
import com.syvonix.lib.applet.utils.BlankResult
import com.syvonix.lib.applet.widget.dialog.OnConfirmListener

internal class FinAppletContainer(private val activity: FinAppHomeActivity) {

    /**
     * Looked up lazily on first access, so it must not be read before the activity's content view
     * containing R.id.capsuleView exists. The cast throws if that id belongs to another view type.
     */
    val capsuleView: CapsuleView by lazy {
        activity.findViewById<View>(R.id.capsuleView) as CapsuleView
    }

    private val container: FrameLayout by lazy {
        activity.findViewById<View>(R.id.container) as FrameLayout
    }

    val activityName: String by lazy { activity.javaClass.name }

    private val gameManager: GameManager by lazy { GameManager.getInstance(activity) }

    /**
     * Captured from the activity's resources at construction. Only onConfigurationChanged changes
     * it, and LoaderAction reads it at load time.
     */
    var orientation: Int = activity.resources.configuration.orientation
        private set

    /**
     * Compared with newConfig.uiMode in onConfigurationChanged to decide whether to recreate the
     * activity. It changes only through setUiMode.
     */
    private var uiMode: Int = Configuration.UI_MODE_NIGHT_NO

    val networkConnectivityReceiver: NetworkConnectivityReceiver by lazy { NetworkConnectivityReceiver() }

    val configManager = AppletConfigManager(activity)

    /**
     * The cookie actions carry this applet's appId as a suffix, so only broadcasts built for the
     * same id match. appId is read from mFinAppInfo when each broadcast arrives. The handler
     * action has no suffix, and its event is forwarded with viewId 0.
     */
    val subscribeReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                FLog.e("FinAppletContainer", "action:${intent.action}")
                when (intent.action) {
                    "ACTION_SERVICE_SUBSCRIBE_CALLBACK_HANDLER" -> {
                        val event = intent.getStringExtra("event")
                        val params = intent.getStringExtra("params")
                        notifyServiceSubscribeHandler(event, params, 0, null)
                    }
                    "ACTION_SERVICE_SUBSCRIBE_COOKIE_REMOVE.$appId" -> {
                        val url = intent.getStringExtra("url")
                        // A missing url extra becomes an empty string through orEmptyString rather
                        // than a null passed to CookieHelper.
                        CookieHelper().removeCookie(url.orEmptyString())
                    }
                    "ACTION_SERVICE_SUBSCRIBE_COOKIE_SET.$appId" -> {
                        val url = intent.getStringExtra("url")
                        val cookie = intent.getStringExtra("cookie")
                        CookieHelper().setCookie(url.orEmptyString(), cookie.orEmptyString())
                    }
                }
            }
        }
    }

    val keyboardHeightProvider: KeyboardHeightProvider by lazy { KeyboardHeightProvider(activity) }

    /**
     * Converts keyboard heights from pixels to dp and publishes them to the service as
     * "onKeyboardHeightChange". It is bound to keyboardHeightProvider in onAppCreate and unbound
     * in onAppDestroy.
     */
    private val keyboardHeightObserver = object : KeyboardHeightObserver() {
        override fun onKeyboardHeightChanged(height: Int) {
            val params = JSONObject().apply {
                put("height", height.pxToDp(activity).toInt())
            }.toString()
            // Falls back to -1 when there is no current page, no page core or no focused input id.
            val inputId = currentPage?.currentPageCore?.currentInputId?.toInt() ?: -1
            notifyServiceSubscribe("onKeyboardHeightChange", params, inputId)
        }

        override fun onKeyboardAccessoryHeightChanged(height: Int) {
            // The accessory bar and textarea confirm bar heights default to zero when absent. They
            // are added in pixels before one conversion: for example, 600 + 120 + 0 = 720 px,
            // which is then passed to pxToDp.
            val keyboardAccessoryHeight = currentPage?.currentPageCore?.keyboardAccessoryManager?.getAccessoryHeight().orZero()
            val textAreaConfirmBarHeight = currentPage?.currentPageCore?.textAreaConfirmBarManager?.getConfirmBarHeight().orZero()
            val adjustHeight = (height + keyboardAccessoryHeight + textAreaConfirmBarHeight).pxToDp(activity).toInt()
            val params = JSONObject().apply {
                put("height", adjustHeight)
            }.toString()
            val inputId = currentPage?.currentPageCore?.currentInputId?.toInt() ?: -1
            notifyServiceSubscribe("onKeyboardHeightChange", params, inputId)
        }
    }

    val vConsoleManager: VConsoleManager by lazy { VConsoleManager(activity) }

    val finAppletApiEventQueueManager: IFinAppletApiEventQueueManager by lazy { FinAppletApiEventQueueManager() }

    /**
     * Holds listeners registered before the config exists. addOnConfigReadyCallback refuses
     * duplicates, loadApplet notifies every entry without removing it, and onAppDestroy clears the
     * list.
     */
    private val configCallbacks = LinkedList<ConfigReadyCallback>()

    /**
     * Notified in insertion order by closeApp. addExitListener refuses duplicates, and
     * onAppDestroy clears the list.
     */
    private val exitListeners = LinkedList<ExitListener>()

    var isSingleProcess: Boolean = false

    var isSingleTask: Boolean = false

    /**
     * resumeTime is set in onAppResume and stopTime in onAppStop. foregroundDuration is their
     * difference in milliseconds, reset to 0 on every resume, so each report covers only the
     * latest visible stretch. For example, resume at 10 000 and stop at 25 500 gives 15 500 ms,
     * reported as 15.5 s.
     */
    private var resumeTime: Long = 0

    private var stopTime: Long = 0

    private var foregroundDuration: Long = 0

    private var handler: Handler? = null

    /**
     * Volatile so that a replacement made by updateAppInfo is visible across threads. copyAppInfo
     * mutates this same object in place rather than replacing it.
     */
    @Volatile
    lateinit var mFinAppInfo: FinAppInfo

    var transparentBackground: Boolean = false

    /**
     * Holds the result of applyNewAppInfo from the latest onNewIntent and is cleared in onAppStop.
     */
    var infoChanged = false
        private set

    lateinit var finAppletLoader: IFinAppletLoader

    /**
     * Stays null until the four-argument loadApplet runs. Until then appConfig throws and
     * callbacks are queued instead.
     */
    private var appConfigOrNull: AppConfig? = null

    var pageContainer: PageManager? = null
        private set

    private var offlineView: OfflineWebManager? = null

    lateinit var mApisManager: AppletApisManager

    lateinit var mWebApisManager: WebApisManager

    private var apiNames: List<String>? = null

    var startupView: StartupScreen? = null
        private set

    /**
     * Set once by dismissLoading so that hideLoadingPage runs at most once. Later calls may still
     * remove the loading view from the root.
     */
    var loadingDismissed = false
        private set

    private var registerNativeViews: Map<String, String>? = null

    private var innerRegisterNativeViews: Map<String, String>? = null

    lateinit var loadingPage: IFinAppletLoadingPage

    var extraView: View? = null

    /**
     * Only the first page in the stack is touched; pages above it keep their gesture setting.
     */
    private fun setEnableGesture(enable: Boolean) {
        pageContainer?.getFirstPage()?.setEnableGesture(enable)
    }

    /**
     * The loading view is removed from R.id.root on the UI thread, but only after the applet has
     * launched and the state manager reports the page as added. hideLoadingPage runs only on the
     * first call, and the flag is set whichever branch ran.
     */
    private fun dismissLoading() {
        if (finAppletLoader.isAppletLaunched()) {
            if (finAppletLoader.stateManager.isLoadingPageAdded()) {
                activity.runOnUiThread {
                    (activity.findViewById<View>(R.id.root) as RelativeLayout)
                        .removeView(activity.finAppletContainer.loadingPage)
                }
            }
        }
        if (!loadingDismissed) {
            finAppletLoader.stateManager.hideLoadingPage()
        }
        loadingDismissed = true
    }

    /**
     * Binding to the main looper makes the delayed dismiss messages run on the UI thread. Before
     * onAppCreate the handler is null, so scheduleDismissLoading's retry is silently skipped.
     */
    private fun initHandler() {
        handler = DismissLoadingHandler(this, Looper.getMainLooper())
    }

    /**
     * Probes the classpath by reflection. Any Throwable, including a linkage error, counts as
     * unavailable instead of propagating.
     */
    private fun isV8Available(): Boolean {
        val v8Class = try {
            Class.forName("com.eclipsesource.v8.V8")
        } catch (t: Throwable) {
            null
        }
        return v8Class != null
    }

    /**
     * foregroundDuration is in milliseconds and is divided by 1000F to give seconds. Exceptions
     * are printed rather than thrown, so a failing recorder cannot break onAppStop.
     */
    private fun reportAppDuration() {
        try {
            val duration = foregroundDuration / 1000F
            val currentPageCore = pageContainer?.getCurrentPage()?.currentPageCore
            val extInfo = ExtDataEventInfo.createExtInfo(activity, currentPageCore, duration)
            getEventRecorder().recordAppletStay(
                mFinAppInfo.appId.orEmptyString(),
                mFinAppInfo.appVersion.orEmptyString(),
                mFinAppInfo.sequence,
                mFinAppInfo.isGrayVersion,
                mFinAppInfo.frameworkVersion.orEmptyString(),
                mFinAppInfo.groupId.orEmptyString(),
                mFinAppInfo.finStoreConfig.apiServer,
                System.currentTimeMillis(),
                extInfo
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When startParams is null, scene becomes an empty string and shareDepth 0. The duration slot
     * of the ext info is passed as null for a start event.
     */
    private fun reportAppStart() {
        try {
            val pageCore = pageContainer?.getCurrentPage()?.currentPageCore
            val scene = mFinAppInfo.startParams?.scene.orEmptyString()
            val shareDepth = mFinAppInfo.startParams?.shareDepth.orZero()
            val extInfo = ExtDataEventInfo.createExtInfo(activity, pageCore, null, scene, shareDepth)
            getEventRecorder().recordAppletStart(
                mFinAppInfo.appId.orEmptyString(),
                mFinAppInfo.appVersion.orEmptyString(),
                mFinAppInfo.sequence,
                mFinAppInfo.isGrayVersion,
                mFinAppInfo.frameworkVersion.orEmptyString(),
                mFinAppInfo.groupId.orEmptyString(),
                mFinAppInfo.finStoreConfig.apiServer,
                System.currentTimeMillis(),
                extInfo,
                mFinAppInfo.from
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The FinAppProcess is built from this process id, task id, activity class name and app info.
     * syncApp and onAppDestroy build the same fields, and runIfCurrentProcess matches on the pid,
     * task, activity name and appId from it.
     */
    private fun notifyUpdateApp() {
        activity.invokeAidlServerApi("updateApp") {
            it.updateApp(
                FinAppProcess(
                    android.os.Process.myPid(),
                    activity.taskId,
                    activityName,
                    mFinAppInfo.codeId,
                    mFinAppInfo.appId.orEmptyString(),
                    mFinAppInfo.appType.orEmptyString(),
                    mFinAppInfo.appVersion.orEmptyString(),
                    mFinAppInfo.md5.orEmptyString(),
                    mFinAppInfo.finStoreConfig.storeName.orEmptyString(),
                    mFinAppInfo.frameworkVersion.orEmptyString(),
                    isSingleTask,
                    isSingleProcess
                )
            )
        }
    }

    fun getStartupWidth(): Int {
        return startupView?.getStartupWidth() ?: 0
    }

    fun getStartupHeight(): Int {
        return startupView?.getStartupHeight() ?: 0
    }

    /**
     * Returns the field after the call, so the result is fresh only if invokeAidlServerApi ran the
     * block before returning. Otherwise it is whatever an earlier call stored, or null.
     */
    fun getRegisterNativeViews(): Map<String, String>? {
        activity.invokeAidlServerApi("getRegisterNativeViews") {
            registerNativeViews = it.getRegisterNativeViews()
        }
        return registerNativeViews
    }

    fun getStartupInfo(): JSONObject? {
        return startupView?.getStartupInfo()
    }

    /**
     * The startup view is added full size, since -1 is MATCH_PARENT. Until this runs,
     * getStartupWidth and getStartupHeight return 0 and getStartupInfo returns null.
     */
    fun initStartupView() {
        startupView = StartupScreen(activity)
        container.addView(startupView!!.getView(), FrameLayout.LayoutParams(-1, -1))
    }

    fun isGame(): Boolean {
        return mFinAppInfo.isGame
    }

    fun isHideTransitionCloseButton(): Boolean {
        val uiConfig = finAppConfig.uiConfig
        return uiConfig != null && uiConfig.isHideTransitionCloseButton
    }

    fun isOfflineWeb(): Boolean {
        return mFinAppInfo.isOfflineWeb
    }

    /**
     * Does nothing at all when isSingleProcess is set. Otherwise the task is removed on Lollipop
     * and later unless single-task mode is on, and the current process is killed 100 ms later
     * through the main handler.
     */
    fun exitApplet() {
        if (isSingleProcess) {
            return
        }
        if (!isSingleTask && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAndRemoveTask()
        }
        HandlerUtils.getMainHandler().postDelayed({
            android.os.Process.killProcess(android.os.Process.myPid())
        }, 100L)
    }

    fun releaseOfflineView() {
        offlineView?.release()
    }

    fun startKeyboardHeightProvider() {
        keyboardHeightProvider.start()
    }

    /**
     * Back handling runs in a fixed order, stopping at the first step that consumes it: leave
     * fullscreen video, close the applet when there is no page, let the page intercept, let the
     * page handle back internally, and finally queue a navigateBack. The applet closes only if
     * that navigation reports it could not go back.
     */
    fun onBackPressed() {
        if (PlayerWindowManager.isInFullscreenMode()) {
            PlayerWindowManager.stopFullscreenMode(activity)
            return
        }

        val currentPage = currentPage ?: run {
            activity.closeApplet()
            return
        }

        if (currentPage.interceptBackPress()) {
            return
        }

        if (currentPage.handleBackInPage()) {
            return
        }

        checkNavigateBack { canNavigateBack ->
            if (!canNavigateBack) {
                activity.closeApplet()
            }
        }
    }

    /**
     * A host-supplied capsule handler replaces the default close behaviour completely; without
     * one, the navigation-bar close path runs.
     */
    fun onCapsuleCloseClick() {
        val capsuleHandler = FinAppProcessClient.capsuleHandler
        if (capsuleHandler != null) {
            capsuleHandler.onCloseButtonClick(activity, appId, CapsuleHandler.CloseButtonClickHandler(activity))
        } else {
            onNavBarCloseClick()
        }
    }

    /**
     * One try wraps the whole loop, so a listener that throws stops the remaining listeners from
     * being notified. The main process is still told, and the loader is still closed.
     */
    fun closeApp() {
        try {
            exitListeners.forEach {
                it.onExit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.invokeAidlServerApi("onAppClose") {
            it.onAppClose(appId)
        }
        finAppletLoader.close()
    }

    /**
     * Must run before any member that touches finAppletLoader, which is lateinit. The registry
     * call reads appId, so mFinAppInfo must already be set when isSingleProcess is true.
     */
    fun onAppCreate() {
        finAppletLoader = FinAppletLoader(activity)
        finAppletLoader.stateManager.init()
        keyboardHeightObserver.bind(keyboardHeightProvider)
        if (isSingleProcess) {
            AppletProcessRegistry.register(appId, activity)
        }
        initHandler()
    }

    /**
     * Reports the destroy to the main process, then tears down local resources and unregisters
     * from the runtime.
     */
    fun onAppDestroy() {
        FLog.d("FinAppletContainer", "onAppDestroy : $appId, $activityName")
        activity.invokeAidlServerApi("onAppDestroy") {
            it.onAppDestroy(
                FinAppProcess(
                    android.os.Process.myPid(),
                    activity.taskId,
                    activityName,
                    mFinAppInfo.codeId,
                    appId,
                    mFinAppInfo.appType.orEmptyString(),
                    mFinAppInfo.appVersion.orEmptyString(),
                    mFinAppInfo.md5.orEmptyString(),
                    mFinAppInfo.finStoreConfig.storeName.orEmptyString(),
                    mFinAppInfo.frameworkVersion.orEmptyString(),
                    isSingleTask,
                    isSingleProcess
                )
            )
        }
        FLog.d("FinAppletContainer", String.format("MiniApp[%s] close", appId))
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Because both calls share one try, a failure on the network receiver also
        // skips unregistering subscribeReceiver.
        try {
            networkConnectivityReceiver.release()
            activity.unregisterReceiver(networkConnectivityReceiver)
            activity.unregisterReceiver(subscribeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppletEventHelper.release(activity)
        finAppletLoader.onDestroy()
        DirUtils.clearTempFiles(activity, storeName, appId)
        keyboardHeightProvider.close()
        keyboardHeightObserver.unbind()
        configCallbacks.clear()
        exitListeners.clear()
        AppletRuntime.onAppletDestroyed(appId, activity)
        if (isSingleProcess) {
            AppletProcessRegistry.unregister(appId, activity)
        }
    }

    fun stopKeyboardHeightProvider() {
        keyboardHeightProvider.stop()
    }

    /**
     * The main process hears about the pause first. onInActive is sent only while the loader is in
     * the launched state, and that check runs before loader.onPause.
     */
    fun onAppPause() {
        FLog.d("FinAppletContainer", "onAppPause : $appId, $activityName")
        activity.invokeAidlServerApi("onAppPause") {
            it.onAppPause(appId)
        }
        if (finAppletLoader.stateManager.currentState is FinAppletLaunchedState) {
            activity.invokeAidlServerApi("onInActive") {
                it.onInActive(appId)
            }
        }
        finAppletLoader.onPause()
        currentPage?.currentPageCore?.onPause()
    }

    fun onAppRestart() {
        FLog.d("FinAppletContainer", String.format("MiniApp[%s] onRestart", appId))
    }

    /**
     * Resets the foreground timer. Unlike onAppPause, loader.onResume runs before the
     * launched-state check, so onActive reflects the state after the loader resumes.
     */
    fun onAppResume() {
        FLog.d("FinAppletContainer", "onAppResume : $appId, $activityName")
        resumeTime = System.currentTimeMillis()
        foregroundDuration = 0L
        activity.invokeAidlServerApi("onAppResume") {
            it.onAppResume(appId)
        }
        finAppletLoader.onResume()
        if (finAppletLoader.stateManager.currentState is FinAppletLaunchedState) {
            activity.invokeAidlServerApi("onActive") {
                it.onActive(appId)
            }
        }
        currentPage?.currentPageCore?.onResume()
    }

    /**
     * Shows the block notice dialog only when developerStatus equals 2. For any other value
     * nothing is shown.
     */
    fun showBlockNotice() {
        if (mFinAppInfo.developerStatus == 2) {
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.fin_applet_dialog_block_notice, null)
            val dialog = Dialog(activity, R.style.FinAppletTranslucentTheme)
            dialogView.findViewById<Button>(R.id.btn_confirm).setOnClickListener { dialog.dismiss() }
            dialog.setContentView(dialogView)
            dialog.show()
        }
    }

    fun onAppStart() {
        FLog.d("FinAppletContainer", "onAppStart : $appId, $activityName")
        activity.invokeAidlServerApi("onAppStart") {
            it.onAppStart(appId)
        }
        finAppletLoader.onStart()
        reportAppStart()
    }

    /**
     * The applet is closed before the main process is told. A RemoteException from that
     * notification is only printed.
     */
    fun onNavBarCloseClick() {
        activity.closeApplet()
        activity.invokeAidlServerApi("onNavigationBarCloseButtonClicked") {
            try {
                it.onNavigationBarCloseButtonClicked(appId)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Computes foregroundDuration from the last resumeTime, then reports it after notifying the
     * main process and stopping the loader. Gestures on the first page are turned off.
     */
    fun onAppStop() {
        FLog.d("FinAppletContainer", "onAppStop : $appId, $activityName")
        stopTime = System.currentTimeMillis()
        foregroundDuration = stopTime - resumeTime
        activity.invokeAidlServerApi("onAppStop") {
            it.onAppStop(appId)
        }
        finAppletLoader.onStop()
        setEnableGesture(false)
        reportAppDuration()
        infoChanged = false
    }

    /**
     * Polls every 20 ms until the loader's page is ready. DismissLoadingHandler calls back into
     * this method, so the loop continues until isPageReady is true or cancelPendingMessages
     * removes the pending message. For example, a page that becomes ready at 50 ms is dismissed at
     * the check near 60 ms.
     */
    fun scheduleDismissLoading() {
        if (finAppletLoader.isPageReady()) {
            dismissLoading()
        } else {
            handler?.sendEmptyMessageDelayed(MSG_DISMISS_LOADING, 20L)
        }
    }

    /**
     * Throws NullPointerException if read before the four-argument loadApplet has set
     * appConfigOrNull.
     */
    val appConfig: AppConfig
        get() = appConfigOrNull!!

    fun syncApp() {
        activity.invokeAidlServerApi("syncApp") {
            it.syncApp(
                FinAppProcess(
                    android.os.Process.myPid(),
                    activity.taskId,
                    activityName,
                    mFinAppInfo.codeId,
                    mFinAppInfo.appId.orEmptyString(),
                    mFinAppInfo.appType.orEmptyString(),
                    mFinAppInfo.appVersion.orEmptyString(),
                    mFinAppInfo.md5.orEmptyString(),
                    mFinAppInfo.finStoreConfig.storeName.orEmptyString(),
                    mFinAppInfo.frameworkVersion.orEmptyString(),
                    isSingleTask,
                    isSingleProcess
                )
            )
        }
    }

    /**
     * Skipped in single-task mode. The task label is set at once without an icon, then set again
     * with the avatar bitmap if it loads. A failed load leaves the title-only entry.
     */
    fun updateTaskDescription() {
        if (isSingleTask) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val setTaskDescription: (String, Bitmap?) -> Unit = { label, bitmap ->
                activity.setTaskDescription(ActivityManager.TaskDescription(label, bitmap))
            }

            // Uses appTitle unless orElse falls through, in which case the host app name is used.
            val appTitle = mFinAppInfo.appTitle.orElse {
                ContextUtils.getAppName(activity).orEmptyString()
            }

            setTaskDescription(appTitle, null)

            ImageLoader.get(activity).load(mFinAppInfo.appAvatar, object : BitmapCallback {
                override fun onLoadSuccess(r: Bitmap) {
                    setTaskDescription(appTitle, r)
                }

                override fun onLoadFailure() {
                }
            })
        }
    }

    /**
     * Only when floatMode is on: the root view is moved to the configured x and y and resized to
     * the configured width and height through its margin layout params. Once the new layout is
     * posted, a DOM orientationchange event is dispatched in the current page's web view.
     */
    fun applyFloatWindowConfig() {
        val uiConfig = finAppConfig.uiConfig
        val floatWindowConfig = uiConfig.floatWindowConfig
        if (floatWindowConfig != null && floatWindowConfig.floatMode) {
            val root = activity.findViewById<ViewGroup>(R.id.root)
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = floatWindowConfig.x
            layoutParams.topMargin = floatWindowConfig.y
            layoutParams.width = floatWindowConfig.width
            layoutParams.height = floatWindowConfig.height
            root.layoutParams = layoutParams
            root.postInvalidate()
            root.post {
                pageContainer?.getCurrentPage()?.currentPageCore?.pageWebView
                    ?.loadJavaScript("window.dispatchEvent(new Event('orientationchange'))")
            }
        }
    }

    val currentPage: PageView?
        get() = pageContainer?.getCurrentPage()

    fun updateLoadingPage() {
        val appTitle = mFinAppInfo.appTitle.orEmptyString()
        val appAvatar = mFinAppInfo.appAvatar.orEmptyString()
        loadingPage.onUpdate(appTitle, appAvatar)
    }

    fun getPageUserAgentInfo(): JSONObject {
        val userAgent = pageContainer?.getCurrentPage()?.pageViewUserAgent
        return JSONObject().apply {
            put("userAgent", userAgent)
        }
    }

    /**
     * All four checks must pass: the V8 class is on the classpath, the runtime config enables it,
     * the API level is above LOLLIPOP_MR1 (that is, 23 or newer), and DirUtils reports support.
     */
    fun isV8Enabled(): Boolean {
        return isV8Available() && configManager.getRuntimeConfig().isV8Enabled() &&
                Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                DirUtils.supportsV8(activity.applicationContext)
    }

    val storeName: String
        get() = finStoreConfig.storeName

    /**
     * Reads the "finStoreApp" entry of the info map. A missing entry, a non-string value or a null
     * map all give an empty string.
     */
    val finStoreAppJson: String
        get() = (mFinAppInfo.info?.get("finStoreApp") as? String).orEmptyString()

    val finStoreConfig: FinStoreConfig
        get() = mFinAppInfo.finStoreConfig

    val frameworkVersion: String
        get() = mFinAppInfo.frameworkVersion

    fun getInnerRegisterNativeViews(): Map<String, String>? {
        activity.invokeAidlServerApi("getInnerRegisterNativeViews") {
            innerRegisterNativeViews = it.getInnerRegisterNativeViews()
        }
        return innerRegisterNativeViews
    }

    val appId: String
        get() = mFinAppInfo.appId

    val finAppConfig: FinAppConfig
        get() = AppletRuntime.getFinAppConfig()

    fun setUiMode(uiMode: Int) {
        this.uiMode = uiMode
    }

    /**
     * An unknown viewId falls back to the current page. With no page container the event is
     * dropped and the callback is never called.
     */
    fun notifyPageSubscribeHandler(event: String?, params: String?, viewId: Int, callback: ValueCallback<String>?) {
        val page = pageContainer?.getPage(viewId) ?: pageContainer?.getCurrentPage()
        page?.notifySubscribeHandler(event, params, viewId, callback)
    }

    fun onBinderDied() {
        // Exits only when the config binds the applet to the main process; otherwise a dead binder
        // is just ignored here.
        if (finAppConfig.isBindAppletWithMainProcess) {
            FLog.d("FinAppletContainer", "binderDied,kill process")
            exitApplet()
        }
    }

    fun runOnPageById(pageId: Int, block: (PageCore) -> Unit) {
        pageContainer?.getPageCore(pageId)?.let(block)
    }

    fun dispatchToLoader(event: String?, params: String?, viewId: Int, callback: ValueCallback<String>?) {
        finAppletLoader.invokeWebHandler(event, params, viewId, callback)
    }

    /**
     * Builds the config and notifies every queued callback with it. Entries stay in the list, so a
     * second call notifies them again.
     */
    fun loadApplet(appId: String, finAppletStoreName: String, frameworkVersion: String, finAppConfig: FinAppConfig) {
        appConfigOrNull = AppConfig(appId, finAppletStoreName, frameworkVersion, finAppConfig)
        configCallbacks.forEachItem {
            it.onConfigReady(appConfig)
        }
    }

    /**
     * True only with two or more pages; a null page container counts as zero pages.
     */
    fun canNavigateBack(): Boolean {
        return (pageContainer?.getPageCount() ?: 0) > 1
    }

    fun signalApiEvent(key: String) {
        finAppletApiEventQueueManager.signal(key)
    }

    /**
     * Overwrites fields of the existing mFinAppInfo in place, so holders of that object see the
     * changes. Every field except avatar and title is copied even when null. Avatar and title keep
     * their old values when orElse falls through.
     */
    fun copyAppInfo(finAppInfo: FinAppInfo) {
        val appInfo = mFinAppInfo
        appInfo.appId = finAppInfo.appId
        appInfo.sequence = finAppInfo.sequence
        appInfo.appType = finAppInfo.appType
        appInfo.startParams = finAppInfo.startParams
        appInfo.cryptInfo = finAppInfo.cryptInfo
        appInfo.finStoreConfig = finAppInfo.finStoreConfig
        appInfo.grayAppletVersionConfigs = finAppInfo.grayAppletVersionConfigs
        appInfo.startTime = finAppInfo.startTime
        appInfo.launchTime = finAppInfo.launchTime
        appInfo.isFromManager = finAppInfo.isFromManager
        appInfo.appAvatar = finAppInfo.appAvatar.orElse { appInfo.appAvatar.orEmptyString() }
        appInfo.appTitle = finAppInfo.appTitle.orElse { appInfo.appTitle.orEmptyString() }
    }

    fun cancelPendingMessages() {
        handler?.removeMessages(MSG_DISMISS_LOADING)
    }

    /**
     * The APIs are filtered by the names stored earlier by updateAppInfo, or null if none were
     * given. appService is added before the page root, so in the FrameLayout the page root is
     * drawn above the service view.
     */
    fun initPage(webApisManager: WebApisManager, apisManager: AppletApisManager, appService: AppService) {
        FLog.d("FinAppletContainer", "initPage")
        pageContainer = PageManager(activity, finAppConfig, appConfigOrNull, webApisManager, appService)
        apisManager.updateApis(apiNames)
        webApisManager.updateApis(apiNames)
        mApisManager = apisManager
        mWebApisManager = webApisManager
        container.addView(appService, FrameLayout.LayoutParams(-1, -1))
        container.addView(pageContainer!!.getRootView(), FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * Restarts with the same intent object, optionally carrying a sessionId.
     * FLAG_ACTIVITY_CLEAR_TASK is added only when not single-task, and both transition animations
     * are set to 0.
     */
    fun restartApplet(sessionId: String? = null) {
        FLog.d("FinAppletContainer", "restartApplet")
        activity.finish()
        val intent = activity.intent
        if (sessionId != null) {
            intent.putExtra("sessionId", sessionId)
        }
        activity.startActivity(intent.addFlagIf(Intent.FLAG_ACTIVITY_CLEAR_TASK) { !isSingleTask })
        activity.overridePendingTransition(0, 0)
    }

    fun initGame(gameService: AppService, apisManager: AppletApisManager) {
        gameManager.init(gameService, apisManager)
        gameManager.attach(container)
    }

    /**
     * The offline web view is added full size and started before being stored, so
     * releaseOfflineView does nothing until this has run.
     */
    fun initOfflineView(apisManager: AppletApisManager) {
        val offlineView = OfflineWebManager(activity, apisManager)
        container.addView(offlineView.getView(), -1, -1)
        offlineView.start()
        this.offlineView = offlineView
    }

    /**
     * A null intent is ignored, and a state manager that needs a recreate wins over everything
     * else. New info from the "finAppInfo" JSON extra recreates the activity when applyNewAppInfo
     * returns false, and otherwise reloads and re-enables gestures. A parse failure is printed and
     * the method carries on. Neither recreate path reaches the flag and loader updates at the end.
     */
    fun onNewIntent(intent: Intent?) {
        FLog.d("FinAppletContainer", "onNewIntent")
        if (intent == null) {
            return
        }

        if (finAppletLoader.stateManager.needRecreate()) {
            activity.recreate()
            return
        }

        try {
            val finAppInfoJson = intent.getStringExtra("finAppInfo")
            if (!finAppInfoJson.isNullOrBlank()) {
                val finAppInfo: FinAppInfo = getGSon().fromJson(finAppInfoJson, FinAppInfo::class.java)
                infoChanged = finAppletLoader.applyNewAppInfo(finAppInfo)
                if (!infoChanged) {
                    activity.recreate()
                    return
                }
                finAppletLoader.stateManager.reload()
                setEnableGesture(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isSingleTask = intent.getBooleanExtra("isSingleTask", false)
        isSingleProcess = intent.getBooleanExtra("isSingleProcess", false)
        finAppletLoader.onNewIntent(intent)
    }

    /**
     * Sources are checked in order: offline web, then game, then the current page. Any of them may
     * deliver null, and the page path delivers null when there is no page.
     */
    fun takeSnapshot(scaled: Boolean = true, onGet: (Bitmap?) -> Unit) {
        if (isOfflineWeb()) {
            onGet(offlineView?.getSnapshot(scaled))
        } else if (isGame()) {
            GameManager.getInstance(activity).getGameSnapshot(scaled, onGet)
        } else {
            onGet(pageContainer?.getCurrentPage()?.getPageSnapshot(scaled))
        }
    }

    /**
     * Runs the script only when the current page's service reports ready. Otherwise the callback
     * gets error 13024 with a localized message and the script is not run.
     */
    fun evaluateJavascript(js: String, callback: FinSimpleCallback<String>) {
        val appService = pageContainer?.getCurrentPage()?.appService
        if (appService?.isServiceReady() == true) {
            appService.evaluateJavascript(js, ValueCallback<String> { value -> callback.onSuccess(value) })
        } else {
            callback.onError(13024, activity.getString(R.string.fin_applet_console_is_not_ready))
        }
    }

    fun notifyServiceSubscribe(event: String?, params: String?, viewId: Int) {
        finAppletLoader.notifyServiceSubscribeHandler(event, params, viewId)
    }

    fun onPageEvent(event: String, params: String, isSync: Boolean, callback: ICallback?) {
        FLog.d("FinAppletContainer", String.format("onPageEvent(%s, %s)", event, params))
        runWithNavCheck(event, callback) {
            finAppletLoader.onPageEvent(event, params, isSync, callback)
        }
    }

    // Before "navigateBack", a page may first ask the user to confirm leaving.
    private fun runWithNavCheck(event: String, callback: ICallback?, action: () -> Unit) {
        // With no current page, a navigateBack fails the callback and the action never runs.
        // Events with any other name skip the check and run at once. On the confirm path, the
        // action runs only from inside showLeaveConfirm's callback.
        if (event == "navigateBack") {
            val currentPage = currentPage
            if (currentPage == null) {
                callback?.onFail()
                return
            }
            if (currentPage.isLeaveConfirmEnabled()) {
                currentPage.showLeaveConfirm { action() }
            } else {
                action()
            }
        } else {
            action()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        finAppletLoader.onActivityResult(requestCode, resultCode, data, null)
    }

    fun withPage(pageId: Int, block: (PageView) -> Unit) {
        val page = pageContainer?.getPage(pageId) ?: pageContainer?.getCurrentPage()
        if (page != null) {
            block(page)
        }
    }

    /**
     * Queues a reLaunch to rootPath. If the page container relaunches, the delegate returns
     * WAIT_FOR_SIGNAL, so later queued events wait for signalApiEvent. When the queue reports the
     * event as unhandled, reLaunch is called directly.
     */
    fun relaunch() {
        val rootPath = appConfig.rootPath
        val delegate = object : FinAppletApiEventDelegate {
            override fun handle(finAppletApiEvent: FinAppletApiEvent): FinAppletApiEventDelegate.Result {
                return if (pageContainer?.reLaunch(finAppletLoader) == true) {
                    FinAppletApiEventDelegate.Result.WAIT_FOR_SIGNAL
                } else {
                    FinAppletApiEventDelegate.Result.HANDLE_NEXT_EVENT
                }
            }
        }
        handleApiEvent(FinAppletApiEvent("reLaunch", rootPath, false, true, delegate)) { handled ->
            if (!handled) {
                pageContainer?.reLaunch(finAppletLoader)
            }
        }
    }

    /**
     * The callback receives the result of navigateBack, or false without a page container. The
     * delegate always returns HANDLE_NEXT_EVENT, so the queue never waits on a back navigation.
     * runWithNavCheck is given a null callback, so with no current page the callback is never
     * invoked.
     */
    fun checkNavigateBack(callback: ((Boolean) -> Unit)?) {
        val navigateBack = {
            val container = pageContainer
            if (container == null) {
                callback?.invoke(false)
            } else {
                callback?.invoke(container.navigateBack())
            }
        }
        runWithNavCheck("navigateBack", null) {
            val apiEvent = FinAppletApiEvent("navigateBack", "", false, true,
                object : FinAppletApiEventDelegate {
                    override fun handle(finAppletApiEvent: FinAppletApiEvent): FinAppletApiEventDelegate.Result {
                        navigateBack()
                        return FinAppletApiEventDelegate.Result.HANDLE_NEXT_EVENT
                    }
                })
            handleApiEvent(apiEvent) { handled ->
                if (!handled) {
                    navigateBack()
                }
            }
        }
    }

    /**
     * The callback gets an empty string straight after the notify call returns, not a result from
     * the service.
     */
    fun notifyServiceSubscribeHandler(event: String?, params: String?, viewId: Int, callback: ValueCallback<String>?) {
        notifyServiceSubscribe(event, params, viewId)
        callback?.onReceiveValue("")
    }

    /**
     * Both values are null when there is no current page. Gson writes them as JSON nulls inside
     * the object.
     */
    fun getWebViewInfo(callback: ValueCallback<String>?) {
        val url = pageContainer?.getCurrentPage()?.htmlWebViewUrl
        val userAgent = pageContainer?.getCurrentPage()?.htmlWebViewUserAgent
        val result = JsonObject().apply {
            addProperty("url", url)
            addProperty("userAgent", userAgent)
        }
        callback?.onReceiveValue(result.toString())
    }

    fun loadApplet(appId: String, downloadUrl: String?) {
        finAppletLoader.launchApplet(appId, downloadUrl)
    }

    fun publishEvent(event: String, params: String, callback: ICallback) {
        runWithNavCheck(event, callback) {
            finAppletLoader.onServiceEvent(event, params, callback)
        }
    }

    fun onPageData(pageId: Int, data: String?) {
        pageContainer?.setPageData(pageId, data)
    }

    fun callInMainProcess(name: String, params: String?, callback: IpcCallback?) {
        activity.invokeAidlServerApi("callInMainProcess") {
            it.callInMainProcess(name, params, callback)
        }
    }

    /**
     * With auto-adapt dark mode on, any uiMode difference recreates the activity and stops here.
     * Otherwise only a real orientation change continues: it updates the page container, then
     * waits for one global layout before refreshing.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        val newUiMode = newConfig.uiMode
        val uiConfig = finAppConfig.uiConfig
        if (uiConfig != null && uiConfig.isAutoAdaptDarkMode && newUiMode != uiMode) {
            activity.recreate()
            return
        }

        val newOrientation = newConfig.orientation
        if (orientation == newOrientation) {
            return
        }
        orientation = newOrientation

        pageContainer?.onOrientationChanged(newOrientation)

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val observer = content.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout, so it runs once per orientation
                // change. A dead observer is replaced by asking the content view for its current
                // one.
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(this)
                } else {
                    content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

                val currentPage = currentPage
                if (currentPage != null) {
                    // Below API 23 the refresh is delayed by 200 ms; from API 23 on it runs inside
                    // the layout callback.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        HandlerUtils.getMainHandler().postDelayed({ currentPage.refreshLayout() }, 200L)
                    } else {
                        currentPage.refreshLayout()
                    }
                } else {
                    // Without a page, the system bars are coloured for the new orientation: white
                    // for offline web or any mode other than "dark", and black otherwise.
                    val background = if (mFinAppInfo.isOfflineWeb || DarkModeUtils.getUiMode(activity) != "dark") {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                    when (orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> activity.applyPortraitBarColors(null, background)
                        Configuration.ORIENTATION_LANDSCAPE -> activity.applyLandscapeBarColors(null, background)
                    }
                }
            }
        })
    }

    fun updateStartupProgress(progress: Int) {
        val startupView = startupView
        // The progress update waits for the loader's loaded state through runAfterLoaded. Without
        // a startup view nothing happens.
        if (startupView != null) {
            finAppletLoader.runAfterLoaded({ startupView.setProgress(progress) })
        }
    }

    /**
     * Returns false before loadingPage is initialized or for another appId. While loading it
     * returns true, and also brings the task to the front when the app is not in the foreground.
     */
    fun bringToFrontIfLoading(appId: String?): Boolean {
        if (!::loadingPage.isInitialized) {
            return false
        }
        if (appId != this.appId) {
            return false
        }
        val isLoading = finAppletLoader.stateManager.isLoading()
        FLog.d(
            "FinAppletContainer",
            "isLoading: $isLoading, mAppId: ${this.appId}, finAppletLoadingLayout.visibility: ${loadingPage.loadingLayout.visibility}"
        )
        if (isLoading) {
            if (!AppForegroundChecker.isInForeground()) {
                activity.moveTaskToFront()
            }
            return true
        }
        return false
    }

    /**
     * Replaces mFinAppInfo, then rebuilds the checkers and menu from it. A null apis list leaves
     * both API managers and the stored names unchanged. Managers not yet created by initPage get
     * the names later through apiNames.
     */
    fun updateAppInfo(finAppInfo: FinAppInfo, apis: List<String>? = null, notify: Boolean = true) {
        mFinAppInfo = finAppInfo
        applyCustomData(finAppInfo, finAppInfo.info)
        if (::mApisManager.isInitialized && apis != null) {
            mApisManager.updateApis(apis)
        }
        if (::mWebApisManager.isInitialized && apis != null) {
            mWebApisManager.updateApis(apis)
        }
        if (apis != null) {
            apiNames = apis
        }
        if (notify) {
            notifyUpdateApp()
        }
    }

    /**
     * Reads the JSON through finStoreAppJson, which comes from mFinAppInfo rather than from the
     * info argument; the argument only decides null versus parse. Gson returns null for an empty
     * string, and malformed JSON is caught, so both give null.
     */
    private fun parseFinStoreApp(info: Map<String, Any>?): FinStoreApp? {
        var finStoreApp: FinStoreApp? = null
        if (info != null) {
            val json = finStoreAppJson
            try {
                finStoreApp = getGSon().fromJson(json, FinStoreApp::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return finStoreApp
    }

    /**
     * Reads appType from mFinAppInfo. That is the same object as finAppInfo when called from
     * updateAppInfo, which assigns it first. The domain checker, API checker and menu info are
     * rebuilt even when no store app could be parsed, in which case they get nulls.
     */
    private fun applyCustomData(finAppInfo: FinAppInfo, info: Map<String, Any>?) {
        val finStoreApp = parseFinStoreApp(info)
        var isTemp = finStoreApp?.isTemp ?: false
        // Temporary and remote debug applets are always treated as temporary.
        if (mFinAppInfo.appType == "temporary") {
            isTemp = true
        } else if (mFinAppInfo.appType == "remoteDebug") {
            isTemp = true
        }
        configManager.setDomainChecker(
            DomainChecker(configManager, finStoreApp?.customData?.appRuntimeDomain, isTemp)
        )
        configManager.setApiChecker(ApiInfoChecker(finStoreApp?.customData?.apiInfo))
        configManager.updateMenuInfo(finStoreApp?.customData?.menuInfo)
        configManager.applyMenuInfo(finAppInfo, configManager.menuInfo)
    }

    fun syncDomainCrts(organId: String, domainCrts: List<DomainCrt>) {
        FLog.d("FinAppletContainer", "syncDomainCrts $organId, ${mFinAppInfo.groupId}, \r\n $domainCrts")
        // Certificates for another organisation are ignored; only an exact match with groupId
        // updates the config manager.
        if (organId == mFinAppInfo.groupId) {
            configManager.updateDomainCrts(domainCrts)
        }
    }

    fun runIfCurrentProcess(finAppProcess: FinAppProcess, action: () -> Unit) {
        // Runs the action only when the pid, task id, activity class name and appId all match this
        // container, so one process can hold several applet activities without cross-talk.
        if (finAppProcess.processId == android.os.Process.myPid() && finAppProcess.taskId == activity.taskId &&
            finAppProcess.activityName == activityName && finAppProcess.appId == appId
        ) {
            action()
        }
    }

    fun handleApiEvent(event: FinAppletApiEvent, function: ((Boolean) -> Unit)?) {
        // The boolean passed to the function tells the caller whether the queue handled the event;
        // relaunch and checkNavigateBack act directly when it is false.
        finAppletApiEventQueueManager.enqueue(event, function)
    }

    fun addOnConfigReadyCallback(callback: ConfigReadyCallback) {
        // With the config already built, the callback runs immediately and is not stored.
        // Otherwise it is queued once, and duplicates by equals are skipped.
        if (appConfigOrNull != null) {
            callback.onConfigReady(appConfig)
            return
        }
        if (configCallbacks.contains(callback)) {
            return
        }
        configCallbacks.add(callback)
    }

    fun addExitListener(action: ExitListener) {
        if (exitListeners.contains(action)) {
            return
        }
        exitListeners.add(action)
    }

    interface ConfigReadyCallback {
        fun onConfigReady(appConfig: AppConfig)
    }

    interface ExitListener {
        fun onExit()
    }

    /**
     * A nested rather than inner class, so it holds the container only through the reference it is
     * given. Every MSG_DISMISS_LOADING it receives re-enters scheduleDismissLoading and may post
     * the next delayed check.
     */
    private class DismissLoadingHandler(
        private val container: FinAppletContainer,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_DISMISS_LOADING) {
                container.scheduleDismissLoading()
            }
        }
    }

    companion object {
        /**
         * The message code used both to post and to remove the delayed dismiss check. MainHandler
         * compares against the same literal.
         */
        private const val MSG_DISMISS_LOADING = 24576
    }

    class DefaultEventFactory : Function0<EventDispatcher> {

        /**
         * Returns a fresh dispatcher on each invocation.
         */
        override fun invoke(): EventDispatcher {
            return EventDispatcher()
        }
    }

    class BlankResultFactory : Function0<BlankResult> {

        /**
         * Returns a fresh result object on each invocation.
         */
        override fun invoke(): BlankResult {
            return BlankResult()
        }
    }

    class WidgetConfirmListener(
        private val page: PageView,
        private val callback: () -> Unit
    ) : OnConfirmListener {
        /**
         * The appId and always arguments are ignored. The page's pending dialog message is cleared
         * before the callback runs.
         */
        override fun onConfirm(appId: String, always: Boolean) {
            page.clearPendingDialogMessage()
            callback.invoke()
        }
    }

    class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    class ScriptResultCallback<T> internal constructor(private val callback: FinSimpleCallback<String>) :
        ValueCallback<String> {

        /**
         * Whatever the script returned is discarded, and an empty string is reported as success.
         */
        override fun onReceiveValue(result: String?) {
            callback.onSuccess("")
        }
    }

    class AppAvatarGetter internal constructor(private val info: FinAppInfo) : Function1<String, String> {

        /**
         * The argument is ignored; the avatar is read from the wrapped info when invoked, so later
         * changes to that object are seen.
         */
        override fun invoke(p1: String): String {
            return info.appAvatar
        }
    }

    class AppTitleGetter internal constructor(private val info: FinAppInfo) : Function1<String, String> {

        /**
         * Like AppAvatarGetter, it ignores the argument and returns the wrapped info's current
         * title.
         */
        override fun invoke(p1: String): String {
            return info.appTitle
        }
    }

    private class PageInvokeTask(private val page: PageView) : Runnable {

        override fun run() {
            // Refreshes the status bar of the page captured at construction, whenever the runnable
            // is posted.
            page.refreshStatusBar()
        }
    }

    private class LoaderAction(
        private val loader: com.syvonix.lib.applet.main.FinAppletLoader,
        private val container: FinAppletContainer,
        private val index: Int
    ) : Function1<LoadParams, Unit> {

        /**
         * Reads container.orientation when invoked rather than when built, so the load uses the
         * orientation at that moment.
         */
        override fun invoke(params: LoadParams) {
            loader.load(params.pageId, container.orientation, index)
        }
    }

    /**
     * Kills the current process at once, with no delay and no single-process check, unlike
     * exitApplet.
     */
    private object ProcessKiller : Runnable {
        override fun run() {
            // 完成退出
            Process.killProcess(Process.myPid())
        }
    }

    private inner class BitmapLoadCallback(
        private val callback: (String, Bitmap) -> Unit,
        private val url: String
    ) : BitmapCallback {

        /**
         * Delivery is moved to the UI thread, and the callback receives the url this loader was
         * created with. Failures are ignored.
         */
        override fun onLoadSuccess(r: Bitmap) {
            activity.runOnUiThread(BitmapDeliveryTask(this, r))
        }

        override fun onLoadFailure() {

        }

        private inner class BitmapDeliveryTask(
            private val r: BitmapLoadCallback,
            private val bitmap: Bitmap
        ) : Runnable {

            override fun run() {
                r.callback(r.url, bitmap)
            }
        }
    }

    private inner class MainHandler internal constructor(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            // Same behaviour as DismissLoadingHandler, but as an inner class that reaches the
            // container directly.
            if (msg.what == 24576) {
                scheduleDismissLoading()
            }
        }
    }

    private inner class TargetInvokeAction internal constructor(
        private val name: String,
        private val url: String,
        private val callback: ICallback,
    ) : Function0<Unit> {

        override fun invoke() {
            // Builds the event from the "url" field of the JSON string after parsing it through
            // the page container. A missing field or a null parse becomes an empty string.
            val event =
                EventFinAppletApiEvent(
                    StringUtils.orEmpty(name),
                    StringUtils.orEmpty(pageContainer?.parseUrl(
                        JsonUtils.optString(url, "url", "")
                    )),
                    false,
                    false,
                    TargetEventHandler()
                )
            handleApiEvent(event, TargetResultCallback())
        }

        inner class TargetEventHandler : EventHandler {
            /**
             * An unconsumed navigation and navigateBack both let the queue continue. Any other
             * consumed navigation returns WAIT_FOR_SIGNAL, so the queue pauses until
             * signalApiEvent.
             */
            override fun handleEvent(e: EventFinAppletApiEvent): EventResult {
                val consumed =
                    pageContainer?.onNavigate(callback, e.name, url, finAppletLoader) ?: false
                return if (!consumed) {
                    EventResult.HANDLE_NEXT_EVENT
                } else if (name == "navigateBack") {
                    EventResult.HANDLE_NEXT_EVENT
                } else {
                    EventResult.WAIT_FOR_SIGNAL
                }
            }
        }

        inner class TargetResultCallback : Function1<Boolean, Unit> {
            override fun invoke(p1: Boolean) {
                invoke2(p1)
            }

            /**
             * Calls onNavigate again with the same arguments whatever the Boolean result.
             */
            private fun invoke2(result: Boolean) {
                pageContainer?.onNavigate(callback, name, url, finAppletLoader)
            }

        }


    }

    private inner class ApiInvokeAction internal constructor(
        private val name: String,
        private val url: String,
        private val flag: Boolean,
        private val callback: ICallback
    ) : Function0<Unit> {

        override fun invoke() {
            // The first flag is true only for "appLaunch". The url is taken and parsed the same
            // way as in TargetInvokeAction.
            val event =
                EventFinAppletApiEvent(
                    StringUtils.orEmpty(name),
                    StringUtils.orEmpty(pageContainer?.parseUrl(
                        JsonUtils.optString(url, "url", "")
                    )),
                    name == "appLaunch",
                    false,
                    ApiEventHandler()
                )

            handleApiEvent(event, ApiResultCallback())
        }

        inner class ApiEventHandler : EventHandler {
            /**
             * Consumed navigateBack lets the queue continue, while any other consumed route waits
             * for a signal. An unconsumed "appLaunch" also waits; any other unconsumed route
             * continues. For example, a consumed navigateTo waits, and an unconsumed navigateTo
             * moves on.
             */
            override fun handleEvent(e: EventFinAppletApiEvent): EventResult {
                val consumed =
                    pageContainer?.onAppRoute(e.name, url, flag, callback, finAppletLoader) ?: false
                return if (consumed) {
                    if (name == "navigateBack") {
                        EventResult.HANDLE_NEXT_EVENT
                    } else {
                        EventResult.WAIT_FOR_SIGNAL
                    }
                } else if (name == "appLaunch") {
                    EventResult.WAIT_FOR_SIGNAL
                } else {
                    EventResult.HANDLE_NEXT_EVENT
                }
            }

        }

        inner class ApiResultCallback : Function1<Boolean, Unit> {

            override fun invoke(result: Boolean) {
                invoke2(result)
            }

            /**
             * Routes through onAppRoute with the constructor arguments whatever the result value.
             */
            private fun invoke2(result: Boolean) {
                pageContainer?.onAppRoute(name, url, flag, callback, finAppletLoader)
            }
        }
    }
}
