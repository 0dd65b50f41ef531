/*
 * Adapts a platform android.webkit.WebView to the IWebView interface by creating the view lazily
 * on first use and forwarding most calls to it. Chrome and view clients written against this
 * wrapper's own callback types are bridged by anonymous platform clients. These clients put the
 * wrapper in place of the WebView argument and wrap platform handler objects in adapters. Page
 * loads are then reported to SensorsDataAutoTrackHelper, and most of them also pass through
 * NBSWebLoadInstrument. The inner view shares two pieces of state with the wrapper: a touch flag
 * that makes it intercept a gesture until the gesture ends, and a scroll lock that pins its
 * vertical offset to zero.
 */
package com.syvonix.lib.applet.tbs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

import com.syvonix.lib.applet.modules.log.FLog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient

import java.io.BufferedWriter
import java.io.File

import org.json.JSONObject

@NBSInstrumented
class WebKitWebView(context: Context) : IWebView {

    /**
     * innerView, webView and every forwarding method all return the same lazily created WebView,
     * and reading any of them creates it if it does not exist yet.
     */
    override val innerView: View
        get() = requireWebView()

    override val settings: WebSettings
        get() = requireWebView().settings

    /**
     * Set from outside through setWebViewShouldBeTouched. While it is true, the inner view claims
     * touch events ahead of its children. It goes back to false when the gesture ends with
     * ACTION_UP or ACTION_CANCEL.
     */
    private var webViewShouldBeTouched: Boolean = false
    /**
     * Told about every scroll change of the inner view; when null, nobody is notified.
     */
    private var scrollListener: OnScrollListener? = null

    /**
     * The WebView is built on the first access through requireWebView, not in the constructor, so
     * constructing this wrapper alone creates no view. The Kotlin lazy default synchronizes that
     * first creation, and the same instance is then returned for the wrapper's whole life,
     * including after destroy.
     */
    private val webViewLazy: Lazy<WebView> = lazy {
        object : WebView(context) {
            /**
             * Returning true makes the WebView take the event stream itself instead of passing it
             * to views added through addToInnerView, for as long as the flag stays set.
             */
            override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
                if (isWebViewShouldBeTouched()) {
                    return true
                }
                return super.onInterceptTouchEvent(ev)
            }

            /**
             * The flag is cleared only on the last event of a gesture, so a flag set mid-gesture
             * keeps intercepting until the finger lifts. The event itself is still handed to the
             * normal WebView handling afterwards.
             */
            override fun onTouchEvent(event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    setWebViewShouldBeTouched(false)
                }
                return super.onTouchEvent(event)
            }

            /**
             * The listener sees the raw offset before any correction. Example with disableScroll
             * true: a scroll to t=120 first reports (l, 120, oldl, oldt). Then scrollTo(l, 0)
             * triggers a second callback that reports t=0 and oldt=120, and it stops there because
             * t is now 0. The horizontal position l is kept.
             */
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                super.onScrollChanged(l, t, oldl, oldt)
                scrollListener?.onScrollChanged(l, t, oldl, oldt)
                if (t != 0 && disableScroll) {
                    // innerView resolves to the outer wrapper property, which returns this same
                    // WebView because the lazy value is already initialized by the time it
                    // scrolls.
                    innerView.scrollTo(l, 0)
                }
            }

        }
    }

    private fun requireWebView(): WebView = webViewLazy.value

    override val webView: View
        get() = requireWebView()


    /**
     * Read on each scroll change of the inner view; turning it on does not move the view until the
     * next scroll happens.
     */
    override var disableScroll: Boolean = false

    /**
     * The value is kept only in this wrapper and is read by the inner view's onInterceptTouchEvent
     * on each event.
     */
    override fun setWebViewShouldBeTouched(touch: Boolean) {
        webViewShouldBeTouched = touch
    }

    override fun isWebViewShouldBeTouched(): Boolean = webViewShouldBeTouched

    /**
     * Children are added straight to the WebView, which is a ViewGroup; these are the views that
     * stop getting touches while the touch flag is set.
     */
    override fun addToInnerView(view: View, width: Int, height: Int) {
        requireWebView().addView(view, width, height)
    }


    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        requireWebView().addJavascriptInterface(obj, interfaceName)
    }

    override fun canGoBack(): Boolean {
        return requireWebView().canGoBack()
    }

    override fun canGoBackOrForward(steps: Int): Boolean {
        return requireWebView().canGoBackOrForward(steps)
    }

    override fun canGoForward(): Boolean {
        return requireWebView().canGoForward()
    }

    override fun canZoomIn(): Boolean {
        return requireWebView().canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return requireWebView().canZoomOut()
    }

    override fun capturePicture(): Picture {
        return requireWebView().capturePicture()
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        requireWebView().clearCache(includeDiskFiles)
    }

    override fun clearFormData() {
        requireWebView().clearFormData()
    }

    override fun clearHistory() {
        requireWebView().clearHistory()
    }

    override fun clearSslPreferences() {
        requireWebView().clearSslPreferences()
    }

    override fun clearView() {
        requireWebView().clearView()
    }

    override fun copyBackForwardList(): WebBackForwardList {
        return requireWebView().copyBackForwardList()
    }

    /**
     * The return type is Any? so the method can return null below API 21, where
     * createPrintDocumentAdapter does not exist; callers have to cast the result themselves.
     */
    override fun createPrintDocumentAdapter(documentName: String): Any? {
        return if (Build.VERSION.SDK_INT >= 21) {
            requireWebView().createPrintDocumentAdapter(documentName)
        } else {
            null
        }
    }

    /**
     * The lazy holder keeps the destroyed instance, so later calls on this wrapper reach that same
     * destroyed WebView rather than a new one.
     */
    override fun destroy() {
        requireWebView().destroy()
    }

    override fun documentHasImages(response: Message) {
        requireWebView().documentHasImages(response)
    }

    /**
     * The caller's callback, which may be null, is wrapped in ScriptResultCallback, so the
     * platform always receives a non-null wrapper object.
     */
    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        requireWebView().evaluateJavascript(script, ScriptResultCallback(resultCallback))
    }

    override fun flingScroll(vx: Int, vy: Int) {
        requireWebView().flingScroll(vx, vy)
    }

    override fun freeMemory() {
        requireWebView().freeMemory()
    }

    override fun getCertificate(): SslCertificate? {
        return requireWebView().certificate
    }

    override fun setCertificate(value: SslCertificate?) {
        requireWebView().certificate = value
    }

    override fun getContentHeight(): Int {
        return requireWebView().contentHeight
    }

    override fun getFavicon(): Bitmap? {
        return requireWebView().favicon
    }

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? {
        return requireWebView().getHttpAuthUsernamePassword(host, realm)
    }

    override fun getOriginalUrl(): String? {
        return requireWebView().originalUrl
    }

    override fun getProgress(): Int {
        return requireWebView().progress
    }

    /**
     * Below API 26 the renderer priority API is absent, so fixed defaults are returned: false here
     * and 0 in getRendererRequestedPriority.
     */
    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return if (Build.VERSION.SDK_INT >= 26) {
            requireWebView().rendererPriorityWaivedWhenNotVisible
        } else {
            false
        }
    }

    override fun getRendererRequestedPriority(): Int {
        return if (Build.VERSION.SDK_INT >= 26) {
            requireWebView().rendererRequestedPriority
        } else {
            0
        }
    }

    override fun getScale(): Float {
        return requireWebView().scale
    }

    override fun getTitle(): String? {
        return requireWebView().title
    }

    override fun getUrl(): String? {
        return requireWebView().url
    }

    /**
     * Returns the wrapper-level client last passed to setWebChromeClient, not the platform adapter
     * installed on the WebView.
     */
    override fun getWebChromeClient(): WebChromeClient? {
        return chromeClient
    }

    override fun getWebScrollX(): Int {
        return requireWebView().scrollX
    }

    override fun getWebScrollY(): Int {
        return requireWebView().scrollY
    }

    /**
     * Holds the client exactly as given so getWebChromeClient can return it; the platform only
     * sees the adapter built from it.
     */
    private var chromeClient: WebChromeClient? = null

    /**
     * A null client stores null and installs null on the WebView, which removes any earlier
     * adapter. A non-null client gets a new anonymous platform client whose overrides forward to
     * it. Those overrides put this wrapper in place of the WebView argument, so the client only
     * ever sees the IWebView type.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        this.chromeClient = client
        requireWebView().webChromeClient =
            client?.let {
                object : android.webkit.WebChromeClient() {
                    /**
                     * The window argument is dropped, and the client always receives this wrapper
                     * even when the platform passes another view.
                     */
                    override fun onCloseWindow(window: WebView?) {
                        it.onCloseWindow(this@WebKitWebView)
                    }

                    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                        return it.onCreateWindow(this@WebKitWebView, isDialog, isUserGesture, resultMsg)
                    }

                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        it.onProgressChanged(this@WebKitWebView, newProgress)
                    }

                    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                        it.onReceivedIcon(this@WebKitWebView, icon)
                    }

                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        it.onReceivedTitle(this@WebKitWebView, title)
                    }

                    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
                        it.onReceivedTouchIconUrl(this@WebKitWebView, url, precomposed)
                    }

                    override fun onRequestFocus(view: WebView?) {
                        it.onRequestFocus(this@WebKitWebView)
                    }

                    override fun getDefaultVideoPoster(): Bitmap? {
                        return it.defaultVideoPoster
                    }

                    override fun getVideoLoadingProgressView(): View? {
                        return it.videoLoadingProgressView
                    }

                    override fun getVisitedHistory(callback: ValueCallback<Array<String>>) {
                        it.getVisitedHistory(callback)
                    }

                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        return it.onConsoleMessage(consoleMessage)
                    }

                    /**
                     * The deprecated three-argument form is turned into a ConsoleMessage with
                     * level TIP. The constructor takes message, sourceID, lineNumber, an order
                     * that differs from this callback's parameters.
                     */
                    override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String?) {
                        it.onConsoleMessage(ConsoleMessage(message, sourceID, lineNumber, ConsoleMessage.MessageLevel.TIP))
                    }

                    /**
                     * Quota, geolocation and custom-view callbacks carry no WebView argument to
                     * replace, so their platform objects go to the client unchanged.
                     */
                    override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?,
                                                         quota: Long, estimatedDatabaseSize: Long,
                                                         totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater) {
                        it.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
                    }

                    override fun onGeolocationPermissionsHidePrompt() {
                        it.onGeolocationPermissionsHidePrompt()
                    }

                    override fun onGeolocationPermissionsShowPrompt(origin: String?,
                                                                    callback: GeolocationPermissions.Callback) {
                        it.onGeolocationPermissionsShowPrompt(origin, callback)
                    }

                    override fun onHideCustomView() {
                        it.onHideCustomView()
                    }

                    /**
                     * Each JavaScript dialog result is wrapped in JsResultAdapter, so the client
                     * confirms or cancels through the wrapper type. The boolean it returns goes
                     * back to the platform unchanged.
                     */
                    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: android.webkit.JsResult): Boolean {
                        return it.onJsAlert(this@WebKitWebView, url, message, JsResultAdapter(result))
                    }

                    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: android.webkit.JsResult): Boolean {
                        return it.onJsBeforeUnload(this@WebKitWebView, url, message, JsResultAdapter(result))
                    }

                    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: android.webkit.JsResult): Boolean {
                        return it.onJsConfirm(this@WebKitWebView, url, message, JsResultAdapter(result))
                    }

                    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?,
                                            result: JsPromptResult): Boolean {
                        return it.onJsPrompt(this@WebKitWebView, url, message, defaultValue, JsResultAdapter(result))
                    }

                    override fun onJsTimeout(): Boolean {
                        return it.onJsTimeout()
                    }

                    /**
                     * Permission requests pass through as platform objects without any wrapping.
                     */
                    @SuppressLint("NewApi")
                    override fun onPermissionRequest(request: PermissionRequest) {
                        it.onPermissionRequest(request)
                    }

                    @SuppressLint("NewApi")
                    override fun onPermissionRequestCanceled(request: PermissionRequest) {
                        it.onPermissionRequestCanceled(request)
                    }

                    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                        it.onShowCustomView(view, callback)
                    }

                    override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
                        it.onShowCustomView(view, requestedOrientation, callback)
                    }

                    /**
                     * The file path callback and chooser params reach the client unchanged; only
                     * the WebView argument is swapped for this wrapper.
                     */
                    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                        return it.onShowFileChooser(this@WebKitWebView, filePathCallback, fileChooserParams)
                    }
                }
            }
    }

    /**
     * Throws NullPointerException if called before setWebViewClient has stored a client.
     */
    override fun getWebViewClient(): WebViewClient {
        return viewClient!!
    }

    /**
     * Set only by setWebViewClient and null until then.
     */
    private var viewClient: WebViewClient? = null

    /**
     * The adapter subclasses NBSWebViewClient, and its overrides that do not call super replace
     * the base behavior with the client's answer. Only onPageStarted and onPageFinished call
     * super, and onSafeBrowsingHit is never forwarded to the client.
     */
    override fun setWebViewClient(client: WebViewClient) {
        this.viewClient = client
        val paramWebView = requireWebView()
        val paramWebViewClient = object : NBSWebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                client.doUpdateVisitedHistory(this@WebKitWebView, url, isReload)
            }

            override fun onFormResubmission(view: WebView?, dontResend: Message, resend: Message?) {
                client.onFormResubmission(this@WebKitWebView, dontResend, resend)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                client.onLoadResource(this@WebKitWebView, url)
            }

            @SuppressLint("NewApi")
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                client.onPageCommitVisible(this@WebKitWebView, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // super runs before the client, here and in onPageStarted below, so the
                // NBSWebViewClient base handles the page event first and the client sees it
                // afterwards.
                super.onPageFinished(view, url)
                client.onPageFinished(this@WebKitWebView, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                client.onPageStarted(this@WebKitWebView, url, favicon)
            }

            @SuppressLint("NewApi")
            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest) {
                client.onReceivedClientCertRequest(this@WebKitWebView, request)
            }

            @SuppressLint("NewApi")
            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: android.webkit.WebResourceError) {
                // The platform error is wrapped in WebResourceErrorAdapter; the older
                // four-argument form below passes code, description and URL directly.
                client.onReceivedError(this@WebKitWebView, request, WebResourceErrorAdapter(error))
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                client.onReceivedError(this@WebKitWebView, errorCode, description, failingUrl)
            }

            // HTTP auth and SSL handlers are wrapped in adapters, so the client proceeds or
            // cancels through wrapper types and its decision reaches the platform handler through
            // them.
            override fun onReceivedHttpAuthRequest(view: WebView?, handler: android.webkit.HttpAuthHandler, host: String?, realm: String?) {
                client.onReceivedHttpAuthRequest(this@WebKitWebView, HttpAuthHandlerAdapter(handler), host, realm)
            }

            @SuppressLint("NewApi")
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                client.onReceivedHttpError(this@WebKitWebView, request, errorResponse)
            }

            override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
                client.onReceivedLoginRequest(this@WebKitWebView, realm, account, args)
            }

            override fun onReceivedSslError(view: WebView?, handler: android.webkit.SslErrorHandler, error: SslError?) {
                client.onReceivedSslError(this@WebKitWebView, SslErrorHandlerAdapter(handler), error)
            }

            @SuppressLint("NewApi")
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                // The platform detail may be null and is wrapped as it is. The client's boolean
                // tells the platform whether the app has handled the loss of the renderer.
                return client.onRenderProcessGone(this@WebKitWebView, RenderProcessGoneAdapter(detail))
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                client.onScaleChanged(this@WebKitWebView, oldScale, newScale)
            }

            override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
                client.onTooManyRedirects(this@WebKitWebView, cancelMsg, continueMsg)
            }

            override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
                client.onUnhandledKeyEvent(this@WebKitWebView, event)
            }

            @SuppressLint("NewApi")
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                return client.shouldInterceptRequest(this@WebKitWebView, request)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                return client.shouldInterceptRequest(this@WebKitWebView, url)
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                return client.shouldOverrideKeyEvent(this@WebKitWebView, event)
            }

            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return client.shouldOverrideUrlLoading(this@WebKitWebView, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return client.shouldOverrideUrlLoading(this@WebKitWebView, url)
            }

            @SuppressLint("NewApi")
            override fun onSafeBrowsingHit(
                view: WebView?,
                request: WebResourceRequest?,
                threatType: Int,
                callback: SafeBrowsingResponse?
            ) {
                // Falls back to the platform default handling.
                super.onSafeBrowsingHit(view, request, threatType, callback)
            }
        }
        // The finished adapter is installed on the WebView from requireWebView through
        // NBSWebLoadInstrument.setWebViewClient.
        if (paramWebView !is WebView) {
            paramWebView.setWebViewClient(paramWebViewClient)
        } else {
            NBSWebLoadInstrument.setWebViewClient(paramWebView, paramWebViewClient)
        }
    }

    override fun goBack() {
        requireWebView().goBack()
    }

    override fun goBackOrForward(steps: Int) {
        requireWebView().goBackOrForward(steps)
    }

    override fun goForward() {
        requireWebView().goForward()
    }

    /**
     * Copies type and extra into the wrapper's HitTestResult at call time, so the copy does not
     * follow later changes in the WebView.
     */
    override fun hitTestResult(): HitTestResult {
        return requireWebView().hitTestResult.let {
            HitTestResult(it.type, it.extra)
        }
    }

    override fun invokeZoomPicker() {
        requireWebView().invokeZoomPicker()
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return requireWebView().isPrivateBrowsingEnabled
    }


    /**
     * The load starts first, and then the same arguments are reported to
     * SensorsDataAutoTrackHelper.loadData2. Unlike loadUrl, this path does not go through
     * NBSWebLoadInstrument.
     */
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        val paramWebView = requireWebView()
        paramWebView.loadData(data, mimeType, encoding)
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadData2(paramWebView, data, mimeType, encoding)
    }

    /**
     * The WebView is a View, so loading goes through NBSWebLoadInstrument, after which
     * SensorsDataAutoTrackHelper gets the same arguments; both loadUrl overloads keep this order.
     */
    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        val paramWebView = requireWebView()
        if (paramWebView !is View) {
            paramWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        } else {
            NBSWebLoadInstrument.loadDataWithBaseURL(paramWebView, baseUrl, data, mimeType, encoding, historyUrl)
        }
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadDataWithBaseURL2(paramWebView, baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String, extraHeaders: MutableMap<String, String>) {
        val paramWebView = requireWebView()
        if (paramWebView !is View) {
            paramWebView.loadUrl(url, extraHeaders)
        } else {
            NBSWebLoadInstrument.loadUrl(paramWebView, url, extraHeaders)
        }
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadUrl2(paramWebView, url, extraHeaders)
    }

    override fun onPause() {
        requireWebView().onPause()
    }

    override fun onResume() {
        requireWebView().onResume()
    }

    override fun overlayHorizontalScrollbar(): Boolean {
        return requireWebView().overlayHorizontalScrollbar()
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return requireWebView().overlayVerticalScrollbar()
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return requireWebView().pageDown(bottom)
    }

    override fun pageUp(top: Boolean): Boolean {
        return requireWebView().pageUp(top)
    }

    override fun pauseTimers() {
        requireWebView().pauseTimers()
    }

    /**
     * Posts directly on the WebView without NBSWebLoadInstrument, then reports the URL and body to
     * SensorsDataAutoTrackHelper.postUrl2.
     */
    override fun postUrl(url: String, postData: ByteArray) {
        val paramWebView = requireWebView()
        paramWebView.postUrl(url, postData)
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.postUrl2(paramWebView, url, postData)
    }

    override fun reload() {
        requireWebView().reload()
    }

    override fun removeJavascriptInterface(interfaceName: String) {
        requireWebView().removeJavascriptInterface(interfaceName)
    }

    override fun reportInitPerformance(netStatus: Long, stage: Int, time: Long, timeout: Long): JSONObject {
        // Not implement
        return JSONObject()
    }

    override fun requestFocusNodeHref(hrefMsg: Message?) {
        requireWebView().requestFocusNodeHref(hrefMsg)
    }

    override fun requestImageRef(msg: Message) {
        requireWebView().requestImageRef(msg)
    }

    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return requireWebView().restoreState(inState)
    }

    override fun resumeTimers() {
        requireWebView().resumeTimers()
    }

    @Suppress("OverridingDeprecatedMember")
    override fun savePassword(host: String, username: String, password: String) {
        requireWebView().savePassword(host, username, password)
    }

    /**
     * The caller's Bundle is filled by the WebView itself, and the platform's return value is
     * passed back unchanged.
     */
    override fun saveState(outState: Bundle): WebBackForwardList? {
        val list = requireWebView().saveState(outState)
        return list
    }

    override fun saveWebArchive(filename: String) {
        requireWebView().saveWebArchive(filename)
    }

    /**
     * The callback is wrapped in ArchiveCallback before it reaches the platform.
     */
    override fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>) {
        requireWebView().saveWebArchive(
            basename,
            autoname,
            ArchiveCallback(callback)
        )
    }

    /**
     * An adapter is installed even for a null listener, so the platform always holds a
     * DownloadListenerAdapter; whether anything is forwarded then depends on that adapter.
     */
    override fun setDownloadListener(listener: DownloadListener?) {
        requireWebView().setDownloadListener(DownloadListenerAdapter(listener))
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        requireWebView().setHorizontalScrollbarOverlay(overlay)
    }

    override fun setHttpAuthUsernamePassword(host: String?, realm: String?, username: String?, password: String?) {
        requireWebView().setHttpAuthUsernamePassword(
            host,
            realm,
            username,
            password
        )
    }

    override fun setInitialScale(scaleInPercent: Int) {
        requireWebView().setInitialScale(scaleInPercent)
    }

    override fun setMapTrackballToArrowKeys(setMap: Boolean) {
        requireWebView().setMapTrackballToArrowKeys(setMap)
    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        requireWebView().setNetworkAvailable(networkUp)
    }

    /**
     * Only stores the listener. The inner view's onScrollChanged reads it on every change, so a
     * replacement takes effect at the next scroll.
     */
    override fun setOnScrollListener(listener: OnScrollListener?) {
        this.scrollListener = listener
    }

    /**
     * As with downloads, a PictureListenerAdapter is installed even when listener is null.
     */
    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) {
        requireWebView().setPictureListener(PictureListenerAdapter(listener))
    }

    /**
     * Does nothing below API 26; the matching getters report fixed defaults on those versions.
     */
    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 26) {
            requireWebView().setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
        }
    }

    /**
     * Reads the webView property, which returns the same lazily created WebView, and logs it
     * before setting both scroll bar flags.
     */
    override fun setScrollBarEnabled(horizontalScrollBarEnabled: Boolean, verticalScrollBarEnabled: Boolean) {
        this.webView.let { view ->
            FLog.d("WebKitWebView", "view is $view")
            view.isHorizontalScrollBarEnabled = horizontalScrollBarEnabled
            view.isVerticalScrollBarEnabled = verticalScrollBarEnabled
        }
    }

    override fun setScrollBarStyle(style: Int) {
        requireWebView().scrollBarStyle = style
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {
        requireWebView().setVerticalScrollbarOverlay(overlay)
    }

    override fun stopLoading() {
        requireWebView().stopLoading()
    }

    override fun zoomIn(): Boolean {
        return requireWebView().zoomIn()
    }

    override fun zoomOut(): Boolean {
        return requireWebView().zoomOut()
    }

    /**
     * From here on, most getters return fixed values without touching the WebView, and most
     * setters return right away.
     */
    override fun getContentWidth(): Int {
        return 0
    }

    override fun getVisibleTitleHeight(): Int {
        return 0
    }

    override fun getZoomControls(): View? {
        return null
    }

    override fun setSysNightModeAlpha(alpha: Int) {
    }

    override fun switchNightMode(enable: Boolean) {
    }

    override fun getSysNightModeAlpha(): Int {
        return 1
    }

    override fun savePicture(b: Bundle, dest: File): Boolean {
        return false
    }

    override fun restorePicture(b: Bundle, src: File): Boolean {
        return false
    }

    /**
     * Adds the child with the given layout params; like the width and height overload, such
     * children lose touches while the touch flag is set.
     */
    override fun addToInnerView(view: View, params: ViewGroup.LayoutParams) {
        requireWebView().addView(view, params)
    }

    /**
     * Takes the same route as the two-argument loadUrl: first NBSWebLoadInstrument, then
     * SensorsDataAutoTrackHelper.loadUrl2 with the URL.
     */
    override fun loadUrl(url: String) {
        val paramWebView = requireWebView()
        if (paramWebView !is View) {
            paramWebView.loadUrl(url)
        } else {
            NBSWebLoadInstrument.loadUrl(paramWebView, url)
        }
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadUrl2(paramWebView, url)
    }

    override fun setVideoFullScreen(context: Context, enable: Boolean): Boolean = false

    override fun switchToNightMode() {
    }

    override fun refreshPlugins(reloadOpenFiles: Boolean) {
    }

    override fun showDebugView(key: String): Boolean {
        return false
    }

    override fun setDayOrNight(day: Boolean) {
    }

    override fun isTbsWebView(): Boolean = false

    override fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int) {
    }

    override fun findHierarchyView(className: String, hashCode: Int): View? {
        return null
    }

    override fun isDayMode(): Boolean {
        return true
    }

    override fun isUseX5Core(): Boolean {
        return false
    }

    override fun setARModeEnable(aREnable: Boolean) {
    }

    override fun customDiskCachePathEnabled(enabled: Boolean, path: String?) {
    }

    companion object Marker {
    }
}
