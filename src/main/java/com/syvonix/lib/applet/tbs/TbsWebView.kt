/*
 * Puts the Tencent TBS (X5) WebView behind the applet's IWebView interface, so callers use one
 * web-view API whatever engine sits underneath. Most methods forward straight to a lazily created
 * TBS WebView. The client and listener setters wrap the caller's objects in adapters, so TBS
 * callbacks reach them with this wrapper as the view argument. The subclassed WebView shares two
 * flags with the wrapper: isWebViewShouldBeTouched sends a gesture to the inner content view, and
 * disableScroll keeps the vertical offset at zero. Page loads also go through the NBS and
 * SensorsData tracking helpers.
 */
package com.syvonix.lib.applet.tbs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebBackForwardList
import android.webkit.WebSettings
import com.syvonix.lib.applet.modules.log.FLog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClientX5
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient.RenderProcessGoneDetail as TbsRenderProcessGoneDetail
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File

/**
 * The NBSInstrumented annotation goes together with the NBSWebLoadInstrument load calls and the
 * NBSWebViewClientX5 base client used further down.
 */
@NBSInstrumented
class TbsWebView(context: Context) : IWebView {

    /**
     * The view is built on first access rather than in the constructor. The anonymous subclass
     * reads the wrapper's touch and scroll fields declared below. Those fields are set during
     * construction, before any lazy access can create the view, so the subclass always sees
     * initialised values.
     */
    private val webView by lazy {
        object : WebView(context) {
            /**
             * While isWebViewShouldBeTouched is set, this view claims the whole gesture, so child
             * views never receive its events. Otherwise the default interception decides.
             */
            override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
                if (isWebViewShouldBeTouched) {
                    return true;
                }
                return super.onInterceptTouchEvent(event)
            }

            /**
             * When the flag is set, the event is also handed to the engine's inner content view
             * before the default handling runs, so both views see the gesture.
             */
            override fun onTouchEvent(event: MotionEvent?): Boolean {
                if (isWebViewShouldBeTouched) {
                    this.view.onTouchEvent(event)
                }

                // The flag is cleared at ACTION_UP or ACTION_CANCEL, so
                // setWebViewShouldBeTouched(true) covers a single gesture. A null event matches
                // neither branch and leaves the flag as it was.
                when (event?.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isWebViewShouldBeTouched = false
                    }
                }

                // The default handling runs whatever the flag says, and its result is what the
                // framework gets back.
                return super.onTouchEvent(event)
            }

            /**
             * The listener is told of every scroll change with the raw offsets, before any
             * correction for disabled scrolling.
             */
            override fun onScrollChanged(
                l: Int,
                t: Int,
                oldl: Int,
                oldt: Int
            ) {
                super.onScrollChanged(l, t, oldl, oldt)
                scrollListener?.onScrollChanged(l, t, oldl, oldt)
                // With scrolling disabled, any vertical offset is undone and the horizontal one is
                // kept. For example, a change to l=30, t=120 leads to innerView.scrollTo(30, 0). A
                // change that already lands at t=0 is left alone.
                if (t != 0 && disableScroll) {
                    // This scrolls innerView, the engine's content view from getInnerView(), not
                    // this outer WebView object.
                    this@TbsWebView.innerView.scrollTo(l, 0)
                }

            }

        }
    }

    /**
     * This field is kept only so that getWebChromeClient can return what the caller set. The
     * engine itself gets a bridge object built in setWebChromeClient, never this instance.
     */
    private var webChromeClient: WebChromeClient? = null
    /**
     * This is null until setWebViewClient is first called, and a later call replaces it.
     */
    private var webViewClient: WebViewClient? = null
    /**
     * It is written by setWebViewShouldBeTouched, read by both touch overrides, and reset by
     * onTouchEvent at the end of a gesture.
     */
    private var isWebViewShouldBeTouched = false
    /**
     * It is read only in onScrollChanged, so changing it moves nothing until the page next
     * scrolls.
     */
    private var disableScroll = false
    /**
     * There is a single slot, so a later setOnScrollListener call replaces the listener and null
     * removes it.
     */
    private var scrollListener: OnScrollListener? = null

    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        webView.addJavascriptInterface(obj, interfaceName)
    }

    /**
     * Both addToInnerView overloads cast the engine's content view to ViewGroup, so they throw
     * ClassCastException if that view is not a ViewGroup.
     */
    override fun addToInnerView(view: View, width: Int, height: Int) {
        (innerView as ViewGroup).addView(view, width, height)
    }

    override fun addToInnerView(view: View, params: ViewGroup.LayoutParams) {
        (innerView as ViewGroup).addView(view, params)
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    /**
     * Positive steps move forward in history, negative steps move back, and zero refers to the
     * current entry.
     */
    override fun canGoBackOrForward(steps: Int): Boolean {
        return webView.canGoBackOrForward(steps)
    }

    override fun canGoForward(): Boolean {
        return webView.canGoForward()
    }

    override fun canZoomIn(): Boolean {
        return webView.canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return webView.canZoomOut()
    }

    override fun capturePicture(): Picture? {
        return webView.capturePicture()
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        webView.clearCache(includeDiskFiles)
    }

    override fun clearFormData() {
        webView.clearFormData()
    }

    override fun clearHistory() {
        webView.clearHistory()
    }

    override fun clearSslPreferences() {
        webView.clearSslPreferences()
    }

    override fun clearView() {
        webView.clearView()
    }

    /**
     * The TBS history list is turned into the android.webkit type by adapt(), to match the
     * IWebView signature. saveState and restoreState convert their results the same way.
     */
    override fun copyBackForwardList(): WebBackForwardList? {
        return webView.copyBackForwardList().adapt()
    }

    override fun createPrintDocumentAdapter(jobName: String): Any? {
        return webView.createPrintDocumentAdapter(jobName)
    }

    override fun customDiskCachePathEnabled(enable: Boolean, path: String?) {
        webView.customDiskCachePathEnabled(enable, path)
    }

    override fun destroy() {
        webView.destroy()
    }

    override fun documentHasImages(response: Message) {
        webView.documentHasImages(response)
    }

    override fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int) {
        webView.dumpViewHierarchyWithProperties(out, level)
    }

    override fun evaluateJavascript(
        script: String,
        resultCallback: android.webkit.ValueCallback<String>?
    ) {
        // The caller's callback, which may be null, is wrapped so the engine can deliver the
        // script result through its own ValueCallback type.
        webView.evaluateJavascript(script, EvaluateJavascriptCallback(resultCallback))
    }

    override fun findHierarchyView(className: String, hashCode: Int): View {
        return webView.findHierarchyView(className, hashCode)
    }

    override fun flingScroll(vx: Int, vy: Int) {
        webView.flingScroll(vx, vy)
    }

    override fun freeMemory() {
        webView.freeMemory()
    }

    override fun getCertificate(): SslCertificate? {
        return webView.certificate
    }

    override fun getContentHeight(): Int {
        return webView.contentHeight
    }

    override fun getContentWidth(): Int {
        return webView.contentWidth
    }

    override fun getDisableScroll(): Boolean {
        return disableScroll
    }

    override fun getFavicon(): Bitmap? {
        return webView.favicon
    }

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? {
        return webView.getHttpAuthUsernamePassword(host, realm)
    }

    /**
     * This returns the engine's inner content view, which can differ from the object returned by
     * getWebView(). addToInnerView and the disabled-scroll correction both act on this view.
     */
    override fun getInnerView(): View {
        return webView.view
    }

    override fun getOriginalUrl(): String? {
        return webView.originalUrl
    }

    /**
     * The engine reports this as the load progress of the current page, from 0 to 100.
     */
    override fun getProgress(): Int {
        return webView.progress
    }

    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return webView.rendererPriorityWaivedWhenNotVisible
    }

    override fun getRendererRequestedPriority(): Int {
        return webView.rendererRequestedPriority
    }

    override fun getScale(): Float {
        return webView.scale
    }

    /**
     * The engine's settings are adapted to android.webkit.WebSettings, and adapt also receives the
     * view itself.
     */
    override fun getSettings(): WebSettings {
        return webView.settings.adapt(webView)
    }

    override fun getSysNightModeAlpha(): Int {
        return webView.sysNightModeAlpha
    }

    override fun getTitle(): String? {
        return webView.title
    }

    override fun getUrl(): String? {
        return webView.url
    }

    override fun getVisibleTitleHeight(): Int {
        return webView.visibleTitleHeight
    }

    /**
     * This returns the caller's own client, not the bridge installed on the engine. It is null if
     * no client was set or null was passed last.
     */
    override fun getWebChromeClient(): WebChromeClient? {
        return webChromeClient
    }

    override fun getWebScrollX(): Int {
        return webView.webScrollX
    }

    override fun getWebScrollY(): Int {
        return webView.webScrollY
    }

    /**
     * This returns the outer TBS WebView object, which is the view to add to layouts.
     */
    override fun getWebView(): View {
        return webView
    }

    /**
     * Precondition: setWebViewClient must have been called before this. Until then the field is
     * null and this method throws NullPointerException.
     */
    override fun getWebViewClient(): WebViewClient {
        return webViewClient ?: throw NullPointerException()
    }

    override fun getZoomControls(): View {
        return webView.zoomControls
    }

    override fun goBack() {
        webView.goBack()
    }

    /**
     * The steps follow the same sign rule as canGoBackOrForward, which can be used to check a move
     * before making it.
     */
    override fun goBackOrForward(steps: Int) {
        webView.goBackOrForward(steps)
    }

    override fun goForward() {
        webView.goForward()
    }

    /**
     * The type and extra are copied from the TBS result into the applet's own HitTestResult, so
     * callers never hold a TBS type.
     */
    override fun hitTestResult(): HitTestResult {
        val result: WebView.HitTestResult = webView.hitTestResult
        return HitTestResult(result.type, result.extra)
    }

    override fun invokeZoomPicker() {
        webView.invokeZoomPicker()
    }

    override fun isDayMode(): Boolean {
        return webView.isDayMode
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return webView.isPrivateBrowsingEnabled
    }

    /**
     * This is true only when the engine exposes an X5 extension. A null extension is taken to mean
     * the X5 core is not in use.
     */
    override fun isUseX5Core(): Boolean {
        return webView.x5WebViewExtension != null
    }

    override fun isWebViewShouldBeTouched(): Boolean {
        return isWebViewShouldBeTouched
    }

    /**
     * The data is loaded first, and then the same arguments are reported to
     * SensorsDataAutoTrackHelper. postUrl follows the same order.
     */
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        webView.loadData(data, mimeType, encoding)
        SensorsDataAutoTrackHelper.loadData2(webView, data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        // In the View branch the load goes through NBSWebLoadInstrument, which is handed the view
        // and all the arguments in place of the direct engine call used in the else branch. Either
        // way, SensorsData is told about the load afterwards.
        if (webView is View) {
            NBSWebLoadInstrument.loadDataWithBaseURL(
                webView as View,
                baseUrl,
                data,
                mimeType,
                encoding,
                historyUrl
            )
        } else {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(
            webView,
            baseUrl,
            data,
            mimeType,
            encoding,
            historyUrl
        )
    }

    /**
     * This uses the same routing as loadDataWithBaseURL: NBS instrumentation when the engine is a
     * View, then SensorsData with the same URL and headers.
     */
    override fun loadUrl(url: String, extraHeaders: Map<String, String>) {
        if (webView is View) {
            NBSWebLoadInstrument.loadUrl(webView as View, url, extraHeaders)
        } else {
            webView.loadUrl(url, extraHeaders)
        }
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, extraHeaders)
    }

    override fun onPause() {
        webView.onPause()
    }

    override fun onResume() {
        webView.onResume()
    }

    override fun overlayHorizontalScrollbar(): Boolean {
        return webView.overlayHorizontalScrollbar()
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return webView.overlayVerticalScrollbar()
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return webView.pageDown(bottom)
    }

    override fun pageUp(top: Boolean): Boolean {
        return webView.pageUp(top)
    }

    override fun pauseTimers() {
        webView.pauseTimers()
    }

    /**
     * There is no NBS routing here. The post goes straight to the engine and is then reported to
     * SensorsData with the same body.
     */
    override fun postUrl(url: String, postData: ByteArray) {
        webView.postUrl(url, postData)
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData)
    }

    override fun refreshPlugins(reloadOpenPlugins: Boolean) {
        webView.refreshPlugins(reloadOpenPlugins)
    }

    /**
     * This reloads through the engine only, with no tracking call, unlike the load methods.
     */
    override fun reload() {
        webView.reload()

    }

    override fun removeJavascriptInterface(interfaceName: String) {
        webView.removeJavascriptInterface(interfaceName)
    }

    override fun reportInitPerformance(
        lastStartTime: Long,
        lastEndTime: Int,
        currStartTime: Long,
        currEndTime: Long
    ): JSONObject {
        return webView.reportInitPerformance(lastStartTime, lastEndTime, currStartTime, currEndTime)
    }

    override fun requestFocusNodeHref(hrefMsg: Message?) {
        webView.requestFocusNodeHref(hrefMsg)
    }

    override fun requestImageRef(msg: Message) {
        webView.requestImageRef(msg)
    }

    override fun restorePicture(b: Bundle, src: File): Boolean {
        return webView.restorePicture(b, src)
    }

    /**
     * The Bundle must hold what saveState wrote earlier. The list the engine returns is adapted
     * like the one from copyBackForwardList.
     */
    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return webView.restoreState(inState).adapt()
    }

    override fun resumeTimers() {
        webView.resumeTimers()
    }

    override fun savePassword(host: String, username: String, password: String) {
        webView.savePassword(host, username, password)
    }

    override fun savePicture(b: Bundle, dest: File): Boolean {
        return webView.savePicture(b, dest)
    }

    override fun saveState(outState: Bundle): WebBackForwardList? {
        return webView.saveState(outState).adapt()
    }

    override fun saveWebArchive(filename: String) {
        webView.saveWebArchive(filename)
    }

    override fun setARModeEnable(ar: Boolean) {
        webView.setARModeEnable(ar)
    }

    override fun setCertificate(certificate: SslCertificate?) {
        webView.certificate = certificate
    }

    override fun setDayOrNight(isDayMode: Boolean) {
        webView.setDayOrNight(isDayMode)
    }

    /**
     * This only stores the flag. It takes effect at the next scroll change, so an already scrolled
     * page stays where it is until then.
     */
    override fun setDisableScroll(disableScroll: Boolean) {
        this.disableScroll = disableScroll
    }

    override fun setDownloadListener(listener: DownloadListener?) {
        // The listener is wrapped even when it is null, so the engine always receives a wrapper
        // object. setPictureListener works the same way.
        webView.setDownloadListener(DownloadListenerWrapper(listener))
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        webView.setHorizontalScrollbarOverlay(overlay)
    }

    override fun setHttpAuthUsernamePassword(
        host: String?,
        realm: String?,
        username: String?,
        password: String?
    ) {
        webView.setHttpAuthUsernamePassword(host, realm, username, password)

    }

    /**
     * The value is a percentage, so 100 means no scaling.
     */
    override fun setInitialScale(scaleInPercent: Int) {
        webView.setInitialScale(scaleInPercent)
    }

    override fun setMapTrackballToArrowKeys(setMap: Boolean) {
        webView.setMapTrackballToArrowKeys(setMap)
    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        webView.setNetworkAvailable(networkUp)
    }

    /**
     * Because the listener is read at each scroll change, it can be swapped at any time.
     */
    override fun setOnScrollListener(b: OnScrollListener?) {
        this.scrollListener = b
    }

    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) {
        // The Android picture listener is wrapped, even when null, before it reaches the engine.
        webView.setPictureListener(PictureListenerWrapper(listener))
    }

    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {
        webView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
    }

    /**
     * The scrollbar flags are applied in two places. They always go to the outer view through the
     * standard View properties. When the X5 extension exists, they also go to the X5 core's own
     * scrollbars.
     */
    override fun setScrollBarEnabled(horizontal: Boolean, vertical: Boolean) {
        getWebView().let {
            // 设置系统WebView滚动条样式
            FLog.d("TbsWebView", "view is $it")
            it.isHorizontalScrollBarEnabled = horizontal
            it.isVerticalScrollBarEnabled = vertical
            // 设置X5内核WebView滚动条样式
            val ix5WebViewExtension = webView.x5WebViewExtension
            // Without the extension only the outer view changes, and the log records that the
            // extension was missing.
            if (webView.x5WebViewExtension == null) {
                FLog.d("TbsWebView", "ix5WebViewExtension is null")
            } else {
                FLog.d("TbsWebView", "ix5WebViewExtension is $ix5WebViewExtension")
                ix5WebViewExtension.setHorizontalScrollBarEnabled(horizontal)
                ix5WebViewExtension.setVerticalScrollBarEnabled(vertical)
                // The track drawables are set to null whenever the extension exists, whatever the
                // two flags are.
                ix5WebViewExtension.setHorizontalTrackDrawable(null)
                ix5WebViewExtension.setVerticalTrackDrawable(null)
            }
        }
    }

    override fun setScrollBarStyle(style: Int) {
        webView.scrollBarStyle = style
    }

    override fun setSysNightModeAlpha(alpha: Int) {
        webView.setSysNightModeAlpha(alpha)
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {
        webView.setVerticalScrollbarOverlay(overlay)
    }

    override fun setVideoFullScreen(activity: Context, flag: Boolean): Boolean {
        return webView.setVideoFullScreen(activity, flag)
    }

    /**
     * Stores the client and installs a bridge that forwards each TBS chrome callback to it. A null
     * client removes the engine's chrome client entirely. The bridge captures this particular
     * client, so switching to a different one means calling this method again.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        this.webChromeClient = client
        webView.webChromeClient = if (client == null) {
            null
        } else {
            // In every forwarded call that has a TBS WebView argument, that argument is ignored
            // and this wrapper is passed instead. TBS callback and request objects are wrapped in
            // adapter classes before the client sees them.
            object : com.tencent.smtt.sdk.WebChromeClient() {

                override fun onCloseWindow(p0: WebView?) {
                    client.onCloseWindow(this@TbsWebView)
                }

                /**
                 * An android.webkit.ConsoleMessage is rebuilt from the TBS message text, source,
                 * line and level. The when covers all five TBS levels, each mapped to the Android
                 * level of the same name. The client's Boolean goes back to the engine.
                 */
                override fun onConsoleMessage(p0: ConsoleMessage): Boolean {
                    return client.onConsoleMessage(
                        android.webkit.ConsoleMessage(
                            p0.message(),
                            p0.sourceId(),
                            p0.lineNumber(),
                            when (p0.messageLevel()) {
                                ConsoleMessage.MessageLevel.DEBUG -> android.webkit.ConsoleMessage.MessageLevel.DEBUG
                                ConsoleMessage.MessageLevel.ERROR -> android.webkit.ConsoleMessage.MessageLevel.ERROR
                                ConsoleMessage.MessageLevel.LOG -> android.webkit.ConsoleMessage.MessageLevel.LOG
                                ConsoleMessage.MessageLevel.TIP -> android.webkit.ConsoleMessage.MessageLevel.TIP
                                ConsoleMessage.MessageLevel.WARNING -> android.webkit.ConsoleMessage.MessageLevel.WARNING
                            }
                        )
                    )
                }

                override fun onCreateWindow(
                    p0: WebView?,
                    p1: Boolean,
                    p2: Boolean,
                    p3: Message
                ): Boolean {
                    // The two flags and the result Message pass through unchanged; only the view
                    // argument is swapped.
                    return client.onCreateWindow(this@TbsWebView, p1, p2, p3)
                }

                override fun onExceededDatabaseQuota(
                    p0: String?,
                    p1: String?,
                    p2: Long,
                    p3: Long,
                    p4: Long,
                    p5: WebStorage.QuotaUpdater
                ) {
                    // The size and quota values pass through unchanged, and the TBS QuotaUpdater
                    // is wrapped in QuotaUpdaterWrapper for the client.
                    client.onExceededDatabaseQuota(
                        p0, p1, p2, p3, p4,
                        QuotaUpdaterWrapper(p5)
                    )
                }

                override fun onGeolocationPermissionsHidePrompt() {
                    client.onGeolocationPermissionsHidePrompt()
                }

                override fun onGeolocationPermissionsShowPrompt(
                    p0: String?,
                    p1: GeolocationPermissionsCallback
                ) {
                    // The origin passes through, and the TBS permission callback is wrapped for
                    // the client.
                    client.onGeolocationPermissionsShowPrompt(
                        p0,
                        GeolocationPermissionsCallbackWrapper(p1)
                    )
                }

                override fun onHideCustomView() {
                    client.onHideCustomView()
                }

                /**
                 * The alert, beforeunload and confirm callbacks all convert the TBS JsResult with
                 * adapt(). Returning true tells the engine that the client handles the dialog and
                 * will complete the result itself.
                 */
                override fun onJsAlert(
                    p0: WebView?,
                    p1: String?,
                    p2: String?,
                    p3: com.tencent.smtt.export.external.interfaces.JsResult
                ): Boolean {
                    return client.onJsAlert(this@TbsWebView, p1, p2, p3.adapt())
                }

                override fun onJsBeforeUnload(
                    p0: WebView?,
                    p1: String?,
                    p2: String?,
                    p3: com.tencent.smtt.export.external.interfaces.JsResult
                ): Boolean {
                    return client.onJsBeforeUnload(this@TbsWebView, p1, p2, p3.adapt())
                }

                override fun onJsConfirm(
                    p0: WebView?,
                    p1: String?,
                    p2: String?,
                    p3: com.tencent.smtt.export.external.interfaces.JsResult
                ): Boolean {
                    return client.onJsConfirm(this@TbsWebView, p1, p2, p3.adapt())
                }

                /**
                 * The default text in p3 passes through, and the JsPromptResult is converted with
                 * adapt(), like the other dialog results.
                 */
                override fun onJsPrompt(
                    p0: WebView?,
                    p1: String?,
                    p2: String?,
                    p3: String?,
                    p4: JsPromptResult
                ): Boolean {
                    return client.onJsPrompt(this@TbsWebView, p1, p2, p3, p4.adapt())
                }

                override fun onJsTimeout(): Boolean {
                    return client.onJsTimeout()
                }

                /**
                 * Requests and cancellations use different wrapper classes. Each call creates a
                 * new wrapper, so the client gets separate objects for the same TBS request.
                 */
                override fun onPermissionRequest(p0: PermissionRequest) {
                    client.onPermissionRequest(PermissionRequestWrapper(p0))
                }

                override fun onPermissionRequestCanceled(p0: PermissionRequest) {
                    client.onPermissionRequestCanceled(PermissionRequestCanceledWrapper(p0))
                }

                override fun onProgressChanged(p0: WebView?, p1: Int) {
                    client.onProgressChanged(this@TbsWebView, p1)
                }

                override fun onReachedMaxAppCacheSize(
                    p0: Long,
                    p1: Long,
                    p2: WebStorage.QuotaUpdater
                ) {
                    client.onReachedMaxAppCacheSize(p0, p1, AppCacheQuotaUpdaterWrapper(p2))
                }

                override fun onReceivedIcon(p0: WebView?, p1: Bitmap) {
                    client.onReceivedIcon(this@TbsWebView, p1)
                }

                override fun onReceivedTitle(p0: WebView?, p1: String) {
                    client.onReceivedTitle(this@TbsWebView, p1)
                }

                override fun onReceivedTouchIconUrl(p0: WebView?, p1: String, p2: Boolean) {
                    client.onReceivedTouchIconUrl(this@TbsWebView, p1, p2)
                }

                override fun onRequestFocus(p0: WebView?) {
                    client.onRequestFocus(this@TbsWebView)
                }

                /**
                 * There are two onShowCustomView overloads. This one has no orientation and uses
                 * CustomViewCallbackWrapper. The one further down passes the orientation integer
                 * and uses OrientationCustomViewCallbackWrapper.
                 */
                override fun onShowCustomView(
                    p0: View,
                    p1: IX5WebChromeClient.CustomViewCallback
                ) {
                    client.onShowCustomView(
                        p0,
                        CustomViewCallbackWrapper(p1)
                    )
                }

                /**
                 * Both the result callback and the chooser params are wrapped. Returning true
                 * tells the engine that the client has taken over the chooser and will deliver the
                 * chosen Uris through the callback.
                 */
                override fun onShowFileChooser(
                    p0: WebView?,
                    p1: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>,
                    p2: FileChooserParams
                ): Boolean {
                    return client.onShowFileChooser(
                        this@TbsWebView,
                        FileChooserValueCallbackWrapper(p1),
                        FileChooserParamsWrapper(p2)
                    )
                }

                /**
                 * The poster and the progress view below are read from the client at each call,
                 * not cached in the bridge.
                 */
                override fun getDefaultVideoPoster(): Bitmap? {
                    return client.defaultVideoPoster
                }

                override fun getVideoLoadingProgressView(): View? {
                    return client.videoLoadingProgressView
                }

                override fun getVisitedHistory(p0: com.tencent.smtt.sdk.ValueCallback<Array<String>>) {
                    client.getVisitedHistory(
                        VisitedHistoryCallbackWrapper(p0)
                    )
                }

                /**
                 * The single-file chooser passes its two strings through unchanged, with the TBS
                 * Uri callback wrapped in ValueCallbackUriWrapper.
                 */
                override fun openFileChooser(
                    p0: com.tencent.smtt.sdk.ValueCallback<Uri>,
                    p1: String,
                    p2: String
                ) {
                    client.openFileChooser(
                        ValueCallbackUriWrapper(p0),
                        p1,
                        p2
                    )
                }

                override fun onShowCustomView(
                    p0: View,
                    p1: Int,
                    p2: IX5WebChromeClient.CustomViewCallback
                ) {
                    client.onShowCustomView(
                        p0,
                        p1,
                        OrientationCustomViewCallbackWrapper(p2)
                    )
                }

            }
        }
    }

    /**
     * Stores the client for getWebViewClient and installs an NBSWebViewClientX5 bridge that
     * forwards each TBS event to it, with this wrapper as the view. Unlike setWebChromeClient, the
     * parameter is not nullable, so a bridge is always installed. The bridge captures this client,
     * so a later call replaces both the stored client and the bridge.
     */
    override fun setWebViewClient(value: WebViewClient) {
        this.webViewClient = value
        webView.webViewClient = object : NBSWebViewClientX5() {

            override fun doUpdateVisitedHistory(p0: WebView?, p1: String?, p2: Boolean) {
                value.doUpdateVisitedHistory(this@TbsWebView, p1, p2)
            }

            // This event has no view argument, so the string and integer are passed on exactly as
            // received.
            override fun onDetectedBlankScreen(p0: String?, p1: Int) {
                value.onDetectedBlankScreen(p0, p1)
            }

            override fun onFormResubmission(
                p0: WebView?,
                p1: Message,
                p2: Message?
            ) {
                value.onFormResubmission(this@TbsWebView, p1, p2)
            }

            override fun onLoadResource(p0: WebView?, p1: String?) {
                value.onLoadResource(this@TbsWebView, p1)
            }

            override fun onPageCommitVisible(p0: WebView?, p1: String?) {
                value.onPageCommitVisible(this@TbsWebView, p1)
            }

            override fun onPageFinished(p0: WebView?, p1: String?) {
                // super is called first so the NBSWebViewClientX5 base sees page start and finish.
                // The other overrides in this bridge skip super and call only the client.
                super.onPageFinished(p0, p1)
                value.onPageFinished(this@TbsWebView, p1)
            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                value.onPageStarted(this@TbsWebView, p1, p2)
            }

            override fun onReceivedClientCertRequest(
                p0: WebView?,
                p1: ClientCertRequest
            ) {
                value.onReceivedClientCertRequest(
                    this@TbsWebView,
                    ClientCertRequestWrapper(p1)
                )
            }

            override fun onReceivedError(
                p0: WebView?,
                p1: Int,
                p2: String?,
                p3: String?
            ) {
                value.onReceivedError(this@TbsWebView, p1, p2, p3)
            }

            override fun onReceivedError(
                p0: WebView?,
                p1: WebResourceRequest,
                p2: com.tencent.smtt.export.external.interfaces.WebResourceError?
            ) {
                // For resource-level errors, the request is converted with adapt() and the TBS
                // error, which may be null, is wrapped.
                value.onReceivedError(
                    this@TbsWebView,
                    p1.adapt(),
                    WebResourceErrorWrapper(p2)
                )
            }

            override fun onReceivedHttpAuthRequest(
                p0: WebView?,
                p1: com.tencent.smtt.export.external.interfaces.HttpAuthHandler?,
                p2: String?,
                p3: String?
            ) {
                value.onReceivedHttpAuthRequest(
                    this@TbsWebView,
                    HttpAuthHandlerWrapper(p1),
                    p2,
                    p3
                )
            }

            override fun onReceivedHttpError(
                p0: WebView?,
                p1: WebResourceRequest,
                p2: WebResourceResponse
            ) {
                // Any exception from adapting the request or response, or from the client itself,
                // is caught and printed. It does not reach the engine's callback, and the HTTP
                // error goes no further.
                try {
                    value.onReceivedHttpError(this@TbsWebView, p1.adapt(), p2.adapt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onReceivedLoginRequest(
                p0: WebView?,
                p1: String?,
                p2: String?,
                p3: String?
            ) {
                value.onReceivedLoginRequest(this@TbsWebView, p1, p2, p3)
            }

            override fun onReceivedSslError(
                p0: WebView?,
                p1: com.tencent.smtt.export.external.interfaces.SslErrorHandler?,
                p2: SslError
            ) {
                // An android.net.http.SslError is rebuilt from the TBS primary error, certificate
                // and URL, so only the primary error code reaches the client. The TBS handler,
                // which may be null, is wrapped for the client.
                value.onReceivedSslError(
                    this@TbsWebView,
                    SslErrorHandlerWrapper(p1),
                    android.net.http.SslError(
                        p2.getPrimaryError(),
                        p2.getCertificate(),
                        p2.url
                    )
                )
            }

            override fun onRenderProcessGone(
                p0: WebView?,
                detail: TbsRenderProcessGoneDetail?
            ): Boolean {
                // The nullable detail is wrapped even when null, and the client's Boolean is
                // returned to the engine unchanged.
                return value.onRenderProcessGone(
                    this@TbsWebView,
                    RenderProcessGoneDetailWrapper(detail)
                )
            }

            override fun onScaleChanged(p0: WebView?, p1: Float, p2: Float) {
                value.onScaleChanged(this@TbsWebView, p1, p2)
            }

            override fun onTooManyRedirects(
                p0: WebView?,
                p1: Message?,
                p2: Message?
            ) {
                value.onTooManyRedirects(this@TbsWebView, p1, p2)
            }

            override fun onUnhandledKeyEvent(p0: WebView?, p1: KeyEvent?) {
                value.onUnhandledKeyEvent(this@TbsWebView, p1)
            }

            override fun shouldInterceptRequest(
                p0: WebView?,
                p1: String?
            ): WebResourceResponse? {
                // This is the URL-only overload. A non-null client response is converted to the
                // TBS type, and null stays null, which leaves the engine to load the resource
                // itself.
                return value.shouldInterceptRequest(this@TbsWebView, p1)?.adapt()
            }

            override fun shouldOverrideKeyEvent(p0: WebView?, p1: KeyEvent?): Boolean {
                return value.shouldOverrideKeyEvent(this@TbsWebView, p1)
            }

            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                // Returning true tells the engine that the client has handled the navigation, so
                // the URL is not loaded in this view.
                return value.shouldOverrideUrlLoading(this@TbsWebView, p1)
            }

            override fun shouldInterceptRequest(
                p0: WebView?,
                p1: WebResourceRequest
            ): WebResourceResponse? {
                // The null handling matches the URL-only overload, written here as an explicit if.
                val response =
                    value.shouldInterceptRequest(this@TbsWebView, p1.adapt())
                return if (response != null) response.adapt() else null
            }

            override fun shouldOverrideUrlLoading(
                p0: WebView?,
                p1: WebResourceRequest
            ): Boolean {
                return value.shouldOverrideUrlLoading(this@TbsWebView, p1.adapt())
            }

            override fun shouldInterceptRequest(
                p0: WebView?,
                p1: WebResourceRequest,
                p2: Bundle?
            ): WebResourceResponse? {
                // The extra Bundle is passed to the client untouched, and the response gets the
                // same null handling.
                val response =
                    value.shouldInterceptRequest(this@TbsWebView, p1.adapt(), p2)
                return if (response != null) response.adapt() else null
            }
        }
    }

    override fun setWebViewShouldBeTouched(shouldBeTouched: Boolean) {
        // This takes effect from the next touch event. onTouchEvent clears it again at the end of
        // that gesture.
        this.isWebViewShouldBeTouched = shouldBeTouched
    }

    override fun showDebugView(tag: String): Boolean {
        return webView.showDebugView(tag)
    }

    override fun stopLoading() {
        webView.stopLoading()
    }

    override fun switchNightMode(enable: Boolean) {
        webView.switchNightMode(enable)
    }

    override fun switchToNightMode() {
        webView.switchToNightMode()
    }

    override fun zoomIn(): Boolean {
        return webView.zoomIn()
    }

    override fun zoomOut(): Boolean {
        return webView.zoomOut()
    }

    override fun loadUrl(url: String) {
        if (webView is View) {
            // This has the same NBS routing and SensorsData report as the header overload, just
            // without extra headers.
            NBSWebLoadInstrument.loadUrl(webView as View, url)
        } else {
            webView.loadUrl(url)
        }
        SensorsDataAutoTrackHelper.loadUrl2(webView, url)
    }

    override fun saveWebArchive(basename: String, autoname: Boolean, callback: android.webkit.ValueCallback<String>) {
        // The caller's callback is wrapped so the engine can report the saved archive's file name
        // back through its own callback type.
        webView.saveWebArchive(basename, autoname, SaveWebArchiveCallbackWrapper(callback))
    }

    /**
     * This always returns true, so code holding an IWebView can tell that this TBS-backed
     * implementation is behind it.
     */
    override fun isTbsWebView(): Boolean {
        return true
    }

    companion object

}
