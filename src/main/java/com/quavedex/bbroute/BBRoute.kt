/*
 * Routes url strings to pages and tracks which activities were opened for which url. open passes a
 * url through the registered interceptors, any of which can stop it, then hands it on the main
 * thread to the dispatchers in the order they were added, until one clears the shared
 * AtomicBoolean. A lifecycle listener registered by init keeps two records: index-aligned
 * activityStack and urlStack for collected or Flutter activities, and mUrlActivity, keyed by a url
 * from addUrl plus a timestamp. addUrl must be called before the matching activity is created,
 * because onActivityCreated binds only the newest pending url and then clears hasUrlAdded.
 */
package com.quavedex.bbroute

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Objects
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BBRoute {

    /**
     * 存放拦截器
     */
    private val mRouteInterceptors = CopyOnWriteArrayList<RouteInterceptor>()

    /**
     * 存放分发器
     */
    internal val mRouteDispatchers = CopyOnWriteArrayList<RouteDispatcher>()

    /**
     * Activity 的堆栈
     */
    private val activityStack = Stack<Activity>()

    /**
     * Activity 的 url 的堆栈
     */
    val urlStack = Stack<String>()

    /**
     * 用户访问的 url 的堆栈
     * push 和 pop操作的是一起的, 同步 path 用户的访问
     */
    private val mRouteUrlList = arrayListOf<String>()

    /**
     * 路由表: 将页面生成路由表
     */
    private val mUrlActivity = linkedMapOf<String, Activity?>()

    /**
     * 初始化
     */
    fun init(application: Application) {
        // init must run before the first tracked activity is created; activities created earlier
        // are never seen by the listener and stay out of both stacks and the route table.
        mApplication = application
        // 在 Application 中注册, 也会随着 App 的肆毁而进行消亡
        mApplication.registerActivityLifecycleCallbacks(mActivityListener)
    }

    /**
     * url 用来路由
     */
    fun open(url: String, params: HashMap<String, out Any?>? = null, activity: Activity? = null, requestCode: Int = 0) {
        // The cast only relabels the type so interceptors and dispatchers receive HashMap<String,
        // Any>; null stays null and the values are not checked.
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val params = params as HashMap<String, Any>?
        var mUrl = url
        /**
         * 我底下的 tab => 本tab内返回 home_tab
         * 我的 tab 与 home_tab 打开页面路径不一致处理
         */
        if(mUrl == "bbf://mobile.billionbottle.com/users") {
            // Interceptors and dispatchers only ever see the rewritten url, never the original
            // one.
            mUrl = "bbn://mobile.billionbottle.com/home/home?tab=3"
        }

        /**
         * 让拦载器去检查传入的路由
         */
        for (interceptor in mRouteInterceptors) {
            // An interceptor is asked only if its onContinue accepts the url; if onInterrupt then
            // returns true, open returns at once, so later interceptors and every dispatcher are
            // skipped.
            if (interceptor.onContinue(mUrl, params)) {
                if (interceptor.onInterrupt(mUrl, params, activity, requestCode)) {
                    return
                }
            }
        }

        // 将路由的逻辑交给分发器
        doDispatcherRoute(mUrl, params, activity, requestCode)
    }

    /**
     * 添加路由分发器
     * @param routeDispatcher 路由分发器
     */
    fun addRouteDispatcher(vararg routeDispatcher: RouteDispatcher) {
        Objects.requireNonNull(routeDispatcher, "routeDispatcher is required")
        // Dispatchers are appended, so those added earlier are tried first; adding the same one
        // twice makes it run twice while the flag stays true.
        mRouteDispatchers.addAll(routeDispatcher)
    }

    /**
     * 添加路由拦截器
     * @param routeInterceptor 路由拦截器
     */
    fun addRouteInterceptor(vararg routeInterceptor: RouteInterceptor) {
        Objects.requireNonNull(routeInterceptor, "routeInterceptor is required")
        // Interceptors run in the order they were added, and a duplicate is consulted twice.
        mRouteInterceptors.addAll(routeInterceptor)
    }

    /**
     * 路由的分发逻辑, 依赖于分发器
     */
    private fun doDispatcherRoute(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int = 0) {

        // Dispatch is posted to the main thread, so open returns before any dispatcher runs, even
        // when it is called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // ab is the continue flag; each matching dispatcher returns an AtomicBoolean, either
            // the same one or a new one, and false ends the loop.
            var ab = AtomicBoolean(true)
            var i = 0
            // The size is read on every pass, so dispatchers added while the loop runs are tried
            // as well.
            while (ab.get() && i < mRouteDispatchers.size) {
                // path 去启动
                val dispatcher = mRouteDispatchers[i]
                // 使用分发器处理该 url
                if (dispatcher.apply(url)) {
                    ab = dispatcher.dispatcher(url, params, activity, requestCode, ab)
                    if (!ab.get()) {
                        // 路由的分发就结束了
                        break
                    }
                }
                // Dispatchers whose apply rejects the url are passed over without touching ab.
                i++
            }
        }

    }

    /**
     * 当前 Application 上下文
     */
    private lateinit var mApplication: Application

    /**
     * 自己的 Activity 监听器
     */
    private val mActivityListener =
        object : Application.ActivityLifecycleCallbacks{

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // 当前 activity 发生了生命周期销毁
                if (activity is BBRouteCollector) {
                    // Keys have the form "path+millis". Removing the path from mRouteUrlList
                    // drops only its last equal entry.
                    val urlKey = getUrlKey(activity)
                    // An empty key means onActivityCreated never bound this activity, so there is
                    // nothing to remove.
                    if (urlKey.isNotEmpty()) {
                        //清除键值对
                        mUrlActivity.remove(urlKey)
                        if (urlKey.contains("+")) {
                            // For the key "/detail+123" this gives "/detail".
                            val key = urlKey.split("+")[0]
                            val keyIndex = mRouteUrlList.lastIndexOf(key)
                            if (keyIndex >= 0) {
                                mRouteUrlList.removeAt(keyIndex)
                            }
                        }
                    }
                }

                if ((activity is BBRouteCollector && activity.isCollect()) || isFlutterPage(activity)) {
                    // The index is read before the removal because onActivityCreated pushes to
                    // both stacks together, so the same index finds this activity's url.
                    val index = activityStack.indexOf(activity)
                    activityStack.remove(activity)
                    // The url entry at this activity's position in activityStack is removed.
                    if (index >= 0 && index < urlStack.size) {
                        urlStack.removeAt(index)
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Binds only if addUrl set hasUrlAdded since the last binding; clearing the flag
                // means a later activity created without addUrl gets no key.
                if (activity is BBRouteCollector && mRouteUrlList.isNotEmpty() && hasUrlAdded) {
                    // Example: path "/detail" created at millis 123 is stored as "/detail+123";
                    // the suffix keeps repeated visits to one path apart.
                    val key = mRouteUrlList.last() + "+" + System.currentTimeMillis()
                    mUrlActivity[key] = activity
                    activity.title = mRouteUrlList.last()
                    hasUrlAdded = false
                }

                if ((activity is BBRouteCollector && activity.isCollect()) || isFlutterPage(activity)) {
                    // Both stacks grow together here, which keeps their indexes aligned for the
                    // removal in onActivityDestroyed.
                    activityStack.add(activity)
                    urlStack.add(getUrlByActivity(activity))
                }
            }

            override fun onActivityResumed(activity: Activity) {

            }
        }

    /**
     * 添加 url
     */
    fun addUrl(url: String) {
        // The entry stays in the history until the activity bound to it is destroyed.
        mRouteUrlList.add(url)
        hasUrlAdded = true
    }

    var hasUrlAdded = false

    /**
     * 获取 url key
     */
    fun getUrlKey(activity: Activity): String {
        // Linear scan comparing by equals; returns the first matching key, or empty when the
        // activity was never bound.
        for ((key, u) in mUrlActivity) {
            if (u == activity) {
                return key
            }
        }
        return ""
    }

    fun getPathByActivity(activity: Activity): String {
        val key = getUrlKey(activity)
        // Strips the timestamp suffix from the key; an unbound activity gives an empty path.
        return if (key.contains("+")) {
            key.split("+")[0]
        } else {
            ""
        }
    }

    /**
     * 获取路由表中所有的 url key
     */
    fun getAllPath(): Set<String> {
        // Returns the map's live key view in insertion order, so the keys keep their timestamp
        // suffix and later changes show through.
        return mUrlActivity.keys
    }

    fun currentUrl(): String {
        // currentUrl and frontUrl read the addUrl history, while getCurrentUrl and getSourceUrl
        // read the activity stack; the two can differ when activities are opened without addUrl.
        if (mRouteUrlList.isEmpty()) {
            return ""
        }
        return mRouteUrlList.last()
    }

    fun frontUrl(): String {
        return if (mRouteUrlList.isEmpty() || mRouteUrlList.size == 1) {
            ""
        } else {
            // Example: the history [a, b, c] gives b.
            return mRouteUrlList[mRouteUrlList.size - 2]
        }
    }

    /**
     * 获取当前页面的 url 地址
     */
    fun getCurrentUrl(): String {
        if (activityStack.isEmpty()) {
            return ""
        }
        // The url is read again from the activity instead of being taken from urlStack.
        return getUrlByActivity(activityStack.last())
    }

    /**
     * 获取上一个界面地址
     */
    fun getSourceUrl(): String {
        if (activityStack.size < 2) {
            return ""
        }
        return getUrlByActivity(activityStack[activityStack.size - 2])
    }

    fun getUrlByActivity(activity: Activity): String {
        return if (activity is BBRouteCollector) {
            if (activity.isCollect()) {
                activity.getBBUrl()
            } else {
                ""
            }
        } else {
            if (isFlutterPage(activity)) {
                // Flutter pages use the "url" intent extra, or the fixed fallback when the extra
                // is absent.
                activity.intent.getStringExtra("url") ?: "flutterActivity"
            } else {
                ""
            }
        }
    }

    fun getPreviousUrl(): String {
        return ""
    }

    private fun isFlutterPage(activity: Activity): Boolean {
        /**
         * 通过是否实现 BBFlutterContainer 判断是否是 Flutter 页面
         */
        return activity is BBFlutterContainer
    }

}
