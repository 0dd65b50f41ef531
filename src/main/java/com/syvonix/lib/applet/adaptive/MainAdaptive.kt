/*
 * Base adaptive for FinAppHomeActivity that waits for the applet's AppConfig and watches the
 * loading page. onStart obtains the config, either through the container's config-ready callback
 * or directly if already stored, saves it, and calls onAppConfigReady. onStart also (re)attaches a
 * listener to the loading page. Attaching the page signals loading start and installs a global
 * layout listener that reports an error when the failure layout becomes visible. Detaching the
 * page signals success and removes that listener. Subclasses override the empty hooks.
 */
package com.syvonix.lib.applet.adaptive

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.FinAppletContainer
import com.syvonix.lib.applet.main.PageContainer
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.utils.MainHandler
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation

open class MainAdaptive(activity: FinAppHomeActivity) : ActivityAdaptive(activity), PageContainer.PageListener, PageView.PageRouteListener {

    /**
     * This is the same activity passed to the constructor, held with its FinAppHomeActivity type.
     */
    private val homeActivity = getActivity() as FinAppHomeActivity
    private var loadingVisibility = 0
    /**
     * Last observed visibility of the failure layout, used to detect a change on each layout pass.
     */
    private var failureVisibility = 0

    lateinit var appConfig: AppConfig

    /**
     * 判断页面是否显示或隐藏，然后进行一次状态改变
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The error hook fires only on a transition to VISIBLE. For example, GONE to VISIBLE fires
        // once, later passes that stay VISIBLE do not, and hiding then showing again fires again.
        val failedVisibility = getLoadingPage().getFailureLayout().visibility
        if (failedVisibility != failureVisibility && failedVisibility == View.VISIBLE) {
            onAppletLoadingError()
        }
        failureVisibility = failedVisibility
    }

    /**
     * 监听[IFinAppletLoadingPage]的添加和移除
     */
    private val attachListener = object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Current visibilities are snapshotted before listening starts. A failure layout that
            // is already VISIBLE at attach is therefore not reported by the layout listener.
            loadingVisibility = getLoadingPage().getLoadingLayout().visibility
            failureVisibility = getLoadingPage().getFailureLayout().visibility

            onAppletLoadingStart()

            v.viewTreeObserver?.let {
                it.addOnGlobalLayoutListener(layoutListener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Any detach of the loading page is reported as success, whatever caused it.
            onAppletLoadingSuccess()

            v.apply {
                this.viewTreeObserver?.let {
                    it.removeOnGlobalLayoutListener(layoutListener)
                }
            }
        }
    }

    override fun onPageRouted(page: PageView, toUrl: String, fromUrl: String) {
    }

    override fun onTopPageChanged(page: PageView, topPage: PageView) {
    }

    override fun onCreated(page: PageView) {

    }

    override fun onStart() {
        // On the first start the config field is unset, so the adaptive waits for the container to
        // deliver one.
        if (!::appConfig.isInitialized) {
            homeActivity.getFinAppletContainer().addConfigCallback(object : FinAppletContainer.ConfigReadyCallback {
                // Inside this callback, appConfig refers to the parameter, not the field. The
                // field is assigned only in onInitialize.
                override fun onConfigReady(appConfig: AppConfig) {
                    // Page-listener registration is posted to the main handler. It is skipped if
                    // the container has no page container yet.
                    MainHandler.getHandler().post(object : Runnable {
                        @Transient
                        @JvmField
                        var nbsHandler = NBSRunnableInspect()

                        override fun run() {
                            // NBS pre/suf calls bracket the body so the instrumentation can time
                            // this runnable.
                            NBSRunnableInstrumentation.preRunMethod(this)
                            homeActivity.getFinAppletContainer().getPageContainer()?.apply {
                                addPageListener(this@MainAdaptive)
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this)
                        }
                    })
                    appConfig.addOnInitializeCallback(object : AppConfig.OnInitializeCallback {
                        override fun onInitialize(config: AppConfig) {
                            // The field is assigned before the hook, so on later starts
                            // isInitialized is true and the else branch is taken.
                            this@MainAdaptive.appConfig = config
                            onAppConfigReady(config)
                        }
                    })
                }
            })
        } else {
            // Runs on every later onStart, so a new initialize callback is added to the same
            // config each time.
            appConfig.addOnInitializeCallback(object : AppConfig.OnInitializeCallback {
                override fun onInitialize(config: AppConfig) {
                    this@MainAdaptive.appConfig = config
                    onAppConfigReady(config)
                }
            })
        }

        // View attach listeners are kept in a list that allows duplicates. Removing before adding
        // keeps repeated onStart calls from stacking attachListener.
        getLoadingPage().removeOnAttachStateChangeListener(attachListener)
        getLoadingPage().addOnAttachStateChangeListener(attachListener)
    }

    open fun onHostDestroy() {

    }

    open fun onAppConfigReady(appConfig: AppConfig) {

    }

    open fun onAppletLoadingStart() {
        FLog.d("MainAdaptive", "onAppletLoadingStart")
    }

    open fun onAppletLoadingSuccess() {
        FLog.d("MainAdaptive", "onAppletLoadingSuccess")
    }

    open fun onAppletLoadingError() {
        FLog.d("MainAdaptive", "onAppletLoadingError")
    }

    fun getHomeActivity(): FinAppHomeActivity = this.homeActivity
    /**
     * The loading page is looked up through the container on every call rather than cached.
     */
    fun getLoadingPage() = this.homeActivity.getFinAppletContainer().getLoadingPage()

    // 这里强制使用FinAppHomeActivity中的root
    fun getRootLayout(): ViewGroup = this.homeActivity.findViewById<RelativeLayout>(R.id.root)

    companion object
}
