/*
 * Module start-up hook that sets up FlutterBoost and watches activity layouts to tell Flutter when
 * the soft keyboard opens or closes. onInitAhead runs the FlutterBoost setup, whose callback
 * registers the platform channels and the search bar plugin. It then registers lifecycle callbacks
 * in a GlobalScope coroutine. Each activity created after that gets a global layout listener on
 * its content view, and all these listeners share one open/closed flag, so only changes reach the
 * broadcast channel.
 */
package com.quavedex.baiping.module_flutter

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.orhanobut.logger.Logger
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.platform.searchbar.SearchBarPlugin
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.modulecommon.IModuleInit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlutterModuleInit : IModuleInit {
    override fun onInitLow(application: BaseApp): Boolean {
        return false
    }

    override fun onInitOtherProcess(application: BaseApp) {

    }

    /**
     * FlutterBoost setup runs on the calling thread, but the lifecycle callbacks are registered
     * inside a coroutine. Activities created before that coroutine runs get no listener, and the
     * log line does not wait for it.
     */
    override fun onInitAhead(application: BaseApp): Boolean {
        initFlutter(application)
        GlobalScope.launch {
            initKeyBoardListener(application)
        }
        Logger.i("Flutter初始化完毕---------------FlutterModule")
        return false
    }

    override fun onInitAfterAgreePrivacy(application: BaseApp) {
        //do nothing
    }

    /**
     * One flag serves the whole module: every activity's listener reads and updates it. A new
     * activity's first layout pass therefore reports only if its state differs from the last one
     * reported.
     */
    private var wasOpened = false

    private fun initKeyBoardListener(application: BaseApp) {

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                getRootView(activity)?.apply {
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        private val r = Rect()
                        // 100dp converted to pixels; at a density of 3 that is 300px.
                        private val visibleThreshold = DensityUtils.dp2px(100f)

                        override fun onGlobalLayout() {
                            this@apply.getWindowVisibleDisplayFrame(r)
                            // This is the height hidden from the window, for example by a
                            // keyboard. A root of 2400px with a visible frame of 1500px gives 900,
                            // which is above 300px, so it counts as open.
                            val heightDiff = this@apply.rootView.height - r.height()
                            val isOpen: Boolean = heightDiff > visibleThreshold

                            // Layout passes that leave the state unchanged send nothing, so
                            // Flutter hears only show and hide transitions.
                            if (isOpen == wasOpened) {
                                return
                            }

                            wasOpened = isOpen
                            if (isOpen) {
                                //现在是打开的
                                FlutterChannelManager.broadcastChannel.updateKeyBoardStat("show")
                            } else {
                                //现在是关闭的
                                FlutterChannelManager.broadcastChannel.updateKeyBoardStat("hide")
                            }
                        }
                    }
                    viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * A null result makes onActivityCreated skip the activity.
     */
    private fun getRootView(activity: Activity): View? {
        return activity.window.decorView.findViewById(android.R.id.content)
    }

    private fun initFlutter(application: BaseApp) {
        // Native and Flutter push requests take the same path: the page name, arguments and
        // request code go to FlutterPageRouter, using FlutterBoost's current activity as the
        // context.
        FlutterBoost.instance().setup(application, object : FlutterBoostDelegate {
            override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                FlutterPageRouter.openPageByUrl(
                    FlutterBoost.instance().currentActivity(),
                    options.pageName(),
                    options.arguments(),
                    options.requestCode()
                )
            }

            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                FlutterPageRouter.openPageByUrl(
                    FlutterBoost.instance().currentActivity(),
                    options.pageName(),
                    options.arguments(),
                    options.requestCode()
                )
            }

        }) {
            FlutterChannelManager.init(application)
            // The native search bar that Flutter pages embed (view type .../search_input).
            it.plugins.add(SearchBarPlugin())
        }
    }
}
