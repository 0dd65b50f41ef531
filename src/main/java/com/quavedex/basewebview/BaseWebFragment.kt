/*
 * Base fragment that, once its view exists, builds an AgentWeb page inside the container a
 * subclass supplies and keeps the result in mAgentWeb. Subclasses customise it through protected
 * open getters, which are read during onViewCreated. They receive page events through no-op hooks
 * (setTitle, setOnPageStarted, setOnPageFinished, setOnPageError), fed by the middleware objects
 * made in getMiddleWareWebChrome and getMiddleWareWebClient. AgentWeb's web lifecycle then follows
 * the fragment's resume, pause and destroy. Sensors Data tracking is forwarded from view creation,
 * resume, hidden changes and visibility hints.
 */
package com.quavedex.basewebview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.basewebview.widgets.CustomWebIndicator

abstract class BaseWebFragment : Fragment() {
    /**
     * Set only in onViewCreated. onResume, onPause and onDestroy read it without a check, so they
     * rely on the view having been created first.
     */
    lateinit var mAgentWeb: AgentWeb.PreAgentWeb
        protected set
    private var mMiddleWareWebChrome: MiddlewareWebChromeBase? = null
    private var mMiddleWareWebClient: MiddlewareWebClientBase? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val builder = AgentWeb.with(this)
            .setAgentWebParent(getAgentWebParent(), ViewGroup.LayoutParams(-1, -1))
        if (!isShowIndication()){
            builder.closeIndicator()
        }
        // A non-null custom indicator wins. Otherwise the default indicator uses getIndicatorColor
        // and getIndicatorHeight, which return -1 each unless overridden.
        val commonBuilder = getCustomIndicator()?.let {
            builder.setCustomIndicator(it)
        } ?: builder.useDefaultIndicator(
            getIndicatorColor(),
            getIndicatorHeight()
        )

        // The view can be created again for the same fragment instance, so the earlier AgentWeb is
        // destroyed before it is replaced.
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.get().webLifeCycle.onDestroy()
        }
        // Each getter below is read once per view creation, so an override takes effect only for
        // views created afterwards. getUrl also keys the extra headers from getHttpHeader.
        mAgentWeb = commonBuilder.setAgentWebWebSettings(getAgentWebSettings())
            .setWebView(getWebView())
            .setWebViewClient(getWebViewClient())
            .setMainFrameErrorView(getErrorLayoutId(), getErrorReloadId())
            .setPermissionInterceptor(getPermissionInterceptor())
            .setWebChromeClient(getWebChromeClient())
            .interceptUnkownUrl()
            .additionalHttpHeader(getUrl(), getHttpHeader())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格校验
            .useMiddlewareWebChrome(getMiddleWareWebChrome())
            .useMiddlewareWebClient(getMiddleWareWebClient())
            .createAgentWeb().ready()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    protected open fun getAgentWebSettings(): IAgentWebSettings<WebSettings>? {
        return null
    }

    protected open fun getHttpHeader(): Map<String, String> {
        return emptyMap()
    }

    protected abstract fun getAgentWebParent(): ViewGroup
    protected open fun getCustomIndicator(): CustomWebIndicator? {
        return null
    }

    protected open fun getErrorLayoutId(): Int {
        return -1
    }

    protected open fun getErrorReloadId(): Int {
        return -1
    }

    protected open fun getIndicatorColor(): Int {
        return -1
    }

    protected open fun getIndicatorHeight(): Int {
        return -1
    }

    protected open fun getPermissionInterceptor(): PermissionInterceptor? {
        return null
    }

    protected open fun getWebChromeClient(): WebChromeClient? {
        return null
    }

    protected open fun getWebViewClient(): WebViewClient? {
        return null
    }

    protected open fun getWebView(): WebView? {
        // By default, a FixNestedWebView is made with the fragment's current context.
        return FixNestedWebView(context)
    }

    protected open fun getMiddleWareWebChrome(): MiddlewareWebChromeBase? {
        // Every call makes a new middleware object and stores it in the field, replacing any
        // earlier one.
        mMiddleWareWebChrome = object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(view, title)
            }
        }
        return mMiddleWareWebChrome
    }

    protected open fun getMiddleWareWebClient(): MiddlewareWebClientBase? {
        mMiddleWareWebClient = object : MiddlewareWebClientBase() {
            override fun onPageFinished(view: WebView, url: String) {
                // The subclass hook runs before super passes the event on down the middleware
                // chain.
                setOnPageFinished(view, url)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                setOnPageStarted(view, url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Non-HTTP load errors carry no status, so the hook gets the fixed code 403 in
                // their place.
                setOnPageError(view, request, 403)
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // errorCode is null when errorResponse is null; otherwise it is the HTTP status,
                // such as 404.
                setOnPageError(view, request, errorResponse?.statusCode)
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
        return mMiddleWareWebClient
    }

    /**
     * Default no-ops; subclasses override only the events they need.
     */
    protected open fun setTitle(view: WebView, title: String) {}
    protected open fun setOnPageStarted(view: WebView, url: String) {}
    protected open fun setOnPageFinished(view: WebView, url: String) {}
    protected open fun setOnPageError(view: WebView?, request: WebResourceRequest?, errorCode: Int?) {}

    protected abstract fun getUrl(): String?
    protected open fun isShowIndication(): Boolean {
        return false
    }

    override fun onResume() {
        // AgentWeb's web lifecycle is resumed before the fragment's own onResume, and onPause
        // likewise pauses it first.
        mAgentWeb.get().webLifeCycle.onResume()
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        mAgentWeb.get().webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Destroys the current AgentWeb. Any AgentWeb replaced in onViewCreated was already
        // destroyed there.
        mAgentWeb.get().webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * No-op by default; nothing in this class calls it.
     */
    open fun onFragmentBackPressed() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
