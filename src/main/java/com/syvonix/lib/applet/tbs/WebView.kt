/*
 * Wraps one web engine, chosen when the view is constructed, in a FrameLayout and exposes the same
 * IWebView API by forwarding almost every call to that engine. WebViewFactory builds the engine.
 * TbsCoreChecker decides, from the host activity's config, whether the TBS core or the platform
 * WebKit path is used. The engine's view is added full-size during init. Loads by URL or by data
 * with a base URL go through NBSWebLoadInstrument when the engine object is a View. The companion
 * holds process-wide switches that pick the TBS or platform static API on each call, independent
 * of any instance.
 */
package com.syvonix.lib.applet.tbs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebSettings
import android.widget.FrameLayout

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument

import java.io.BufferedWriter
import java.io.File

import org.json.JSONObject

@NBSInstrumented
class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val innerWebView: IWebView = WebViewFactory.createWebView(
        context,
        TbsCoreChecker().shouldUseTbsCore(context, (context as? FinAppHomeActivity)?.finAppletContainer?.finAppConfig)
    )
) : FrameLayout(context, attrs, defStyleAttr), IWebView {

    /**
     * Stored here and mirrored to the engine. The initializer writes the backing field directly
     * without running the setter, so the engine keeps its own starting value until this property
     * is first assigned. The getter returns this wrapper's copy, not the engine's.
     */
    override var isWebViewShouldBeTouched: Boolean = false
        set(value) {
            // Forwarded before storing, so if the engine's setter throws, this wrapper's field
            // keeps its previous value.
            innerWebView.isWebViewShouldBeTouched = value
            field = value
        }

    /**
     * Runs after innerWebView and the property above are initialized, so the engine already exists
     * when its view is attached.
     */
    init {
        initWebView()
        // Debugging is switched on only when the host activity's config reports debug mode.
        // Nothing here turns it off, so once enabled it stays on for the process unless
        // setDebugging(false) is called.
        if ((context as? FinAppHomeActivity)?.finAppletContainer?.finAppConfig?.let {
                it.isDebugMode
            } == true) {
            setDebugging(true)
        }
    }

    private fun initWebView() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the engine view
        // fills this frame. If getWebView returns null, nothing is added and the frame stays empty
        // while calls still reach the engine.
        innerWebView.getWebView()?.let { addView(it, -1, -1) }
    }

    /**
     * Static helpers that act on the whole process, not on this instance. Each call builds a fresh
     * TbsCoreChecker and asks runTBSCore which engine's static API to use.
     */
    companion object {
        /**
         * Sets the suffix for the engine's data directory so separate processes don't share it.
         * The platform requires this before the first WebView in the process is created.
         */
        fun setDataDirectorySuffix(suffix: String) {
            if (TbsCoreChecker().runTBSCore()) {
                com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(suffix)
            } else {
                // The platform method exists only from API 28 (P), so on older devices without the
                // TBS core the call does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    android.webkit.WebView.setDataDirectorySuffix(suffix)
                }
            }
        }

        /**
         * Last value passed to setDebugging, shared by all instances. Null means it was never set,
         * so the first call always goes through, even when it passes false.
         */
        private var setDebuggingEnabled: Boolean? = null
        fun setDebugging(enable: Boolean) {
            // Skips repeated calls with the same value. For example, every debug-mode instance
            // calls setDebugging(true) in init, but only the first call reaches the engine.
            if (setDebuggingEnabled == enable) {
                return
            }
            setDebuggingEnabled = enable
            if (TbsCoreChecker().runTBSCore()) {
                com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(enable)
            } else {
                android.webkit.WebView.setWebContentsDebuggingEnabled(enable)
            }
        }
    }

    override fun setScrollBarStyle(style: Int) {
        innerWebView.setScrollBarStyle(style)
    }

    /**
     * Registers on the engine directly. This wrapper keeps no list of interfaces, so
     * removeJavascriptInterface must be given the same name.
     */
    override fun addJavascriptInterface(`object`: Any, name: String) {
        innerWebView.addJavascriptInterface(`object`, name)
    }

    /**
     * Children go to the engine, not to this FrameLayout, so this frame's own addView and these
     * calls place views in different parents.
     */
    override fun addToInnerView(view: View, width: Int, height: Int) {
        innerWebView.addToInnerView(view, width, height)
    }

    override fun addToInnerView(view: View, params: ViewGroup.LayoutParams) {
        innerWebView.addToInnerView(view, params)
    }

    override fun canGoBack(): Boolean {
        return innerWebView.canGoBack()
    }

    override fun canGoBackOrForward(steps: Int): Boolean {
        return innerWebView.canGoBackOrForward(steps)
    }

    override fun canGoForward(): Boolean {
        return innerWebView.canGoForward()
    }

    override fun canZoomIn(): Boolean {
        return innerWebView.canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return innerWebView.canZoomOut()
    }

    override fun capturePicture(): Picture? {
        return innerWebView.capturePicture()
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        innerWebView.clearCache(includeDiskFiles)
    }

    override fun clearFormData() {
        innerWebView.clearFormData()
    }

    override fun clearHistory() {
        innerWebView.clearHistory()
    }

    override fun clearSslPreferences() {
        innerWebView.clearSslPreferences()
    }

    override fun clearView() {
        innerWebView.clearView()
    }

    override fun copyBackForwardList(): WebBackForwardList? {
        return innerWebView.copyBackForwardList()
    }

    override fun createPrintDocumentAdapter(documentName: String): Any? {
        return innerWebView.createPrintDocumentAdapter(documentName)
    }

    override fun customDiskCachePathEnabled(enable: Boolean, tbsWebCachePath: String?) {
        innerWebView.customDiskCachePathEnabled(enable, tbsWebCachePath)
    }

    /**
     * Only the engine is destroyed. The engine view stays attached as a child of this frame.
     */
    override fun destroy() {
        innerWebView.destroy()
    }

    override fun documentHasImages(response: Message) {
        innerWebView.documentHasImages(response)
    }

    override fun dumpViewHierarchyWithProperties(out: BufferedWriter, level: Int) {
        innerWebView.dumpViewHierarchyWithProperties(out, level)
    }

    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        innerWebView.evaluateJavascript(script, callback)
    }

    override fun findHierarchyView(className: String, hashCode: Int): View? {
        return innerWebView.findHierarchyView(className, hashCode)
    }

    override fun flingScroll(vx: Int, vy: Int) {
        innerWebView.flingScroll(vx, vy)
    }

    override fun freeMemory() {
        innerWebView.freeMemory()
    }

    override fun getCertificate(): SslCertificate? {
        return innerWebView.getCertificate()
    }

    override fun setCertificate(certificate: SslCertificate?) {
        innerWebView.setCertificate(certificate)
    }

    override fun getContentHeight(): Int {
        return innerWebView.getContentHeight()
    }

    override fun getContentWidth(): Int {
        return innerWebView.getContentWidth()
    }

    override fun getDisableScroll(): Boolean {
        return innerWebView.getDisableScroll()
    }

    override fun setDisableScroll(disableScroll: Boolean) {
        innerWebView.setDisableScroll(disableScroll)
    }

    override fun getFavicon(): Bitmap? {
        return innerWebView.getFavicon()
    }

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? {
        return innerWebView.getHttpAuthUsernamePassword(host, realm)
    }

    override fun getInnerView(): View? {
        return innerWebView.getInnerView()
    }

    override fun getOriginalUrl(): String? {
        return innerWebView.getOriginalUrl()
    }

    override fun getProgress(): Int {
        return innerWebView.getProgress()
    }

    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return innerWebView.getRendererPriorityWaivedWhenNotVisible()
    }

    override fun getRendererRequestedPriority(): Int {
        return innerWebView.getRendererRequestedPriority()
    }

    override fun getScale(): Float {
        return innerWebView.getScale()
    }

    override fun getSettings(): WebSettings? {
        return innerWebView.getSettings()
    }

    override fun getSysNightModeAlpha(): Int {
        return innerWebView.getSysNightModeAlpha()
    }

    override fun setSysNightModeAlpha(alpha: Int) {
        innerWebView.setSysNightModeAlpha(alpha)
    }

    override fun getTitle(): String? {
        return innerWebView.getTitle()
    }

    override fun getUrl(): String? {
        return innerWebView.getUrl()
    }

    override fun getVisibleTitleHeight(): Int {
        return innerWebView.getVisibleTitleHeight()
    }

    override fun getWebChromeClient(): WebChromeClient? {
        return innerWebView.getWebChromeClient()
    }

    override fun setWebChromeClient(webChromeClient: WebChromeClient?) {
        innerWebView.setWebChromeClient(webChromeClient)
    }

    override fun getWebScrollX(): Int {
        return innerWebView.getWebScrollX()
    }

    override fun getWebScrollY(): Int {
        return innerWebView.getWebScrollY()
    }

    override fun getWebView(): View? {
        return innerWebView.getWebView()
    }

    /**
     * Has no backing field: reads and writes go straight to the engine, so the client seen here is
     * always the engine's current one.
     */
    override var webViewClient: WebViewClient
        get() = innerWebView.webViewClient
        set(value) {
            innerWebView.webViewClient = value
        }

    override fun getZoomControls(): View? {
        return innerWebView.getZoomControls()
    }

    override fun goBack() {
        innerWebView.goBack()
    }

    override fun goBackOrForward(steps: Int) {
        innerWebView.goBackOrForward(steps)
    }

    override fun goForward() {
        innerWebView.goForward()
    }

    override fun hitTestResult(): HitTestResult? {
        return innerWebView.hitTestResult()
    }

    override fun invokeZoomPicker() {
        innerWebView.invokeZoomPicker()
    }

    override fun isDayMode(): Boolean {
        return innerWebView.isDayMode()
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return innerWebView.isPrivateBrowsingEnabled()
    }

    override fun isTbsWebView(): Boolean {
        return innerWebView.isTbsWebView()
    }

    override fun isUseX5Core(): Boolean {
        return innerWebView.isUseX5Core()
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        innerWebView.loadData(data, mimeType, encoding)
    }

    /**
     * This method and both loadUrl overloads are the only loads routed through the NBS
     * instrumentation. loadData and postUrl go straight to the engine.
     */
    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        // The instrumentation helper takes a View, so it is used only when the engine object is
        // itself a View. Otherwise the engine's own method loads the content.
        if (innerWebView is View) {
            NBSWebLoadInstrument.loadDataWithBaseURL(
                innerWebView as? View, baseUrl, data, mimeType, encoding, historyUrl
            )
        } else {
            innerWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    override fun loadUrl(url: String) {
        if (innerWebView is View) {
            NBSWebLoadInstrument.loadUrl(innerWebView as? View, url)
        } else {
            innerWebView.loadUrl(url)
        }
    }

    /**
     * The headers map is passed as given to whichever path is taken.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        if (innerWebView is View) {
            NBSWebLoadInstrument.loadUrl(innerWebView as? View, url, additionalHttpHeaders)
        } else {
            innerWebView.loadUrl(url, additionalHttpHeaders)
        }
    }

    override fun onPause() {
        innerWebView.onPause()
    }

    override fun onResume() {
        innerWebView.onResume()
    }

    override fun overlayHorizontalScrollbar(): Boolean {
        return innerWebView.overlayHorizontalScrollbar()
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return innerWebView.overlayVerticalScrollbar()
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return innerWebView.pageDown(bottom)
    }

    override fun pageUp(top: Boolean): Boolean {
        return innerWebView.pageUp(top)
    }

    override fun pauseTimers() {
        innerWebView.pauseTimers()
    }

    /**
     * Posts without the NBS instrumentation, unlike loadUrl.
     */
    override fun postUrl(url: String, postData: ByteArray) {
        innerWebView.postUrl(url, postData)
    }

    override fun refreshPlugins(reloadOpenPages: Boolean) {
        innerWebView.refreshPlugins(reloadOpenPages)
    }

    override fun reload() {
        innerWebView.reload()
    }

    override fun removeJavascriptInterface(name: String) {
        innerWebView.removeJavascriptInterface(name)
    }

    /**
     * Passes the timing values through unchanged and returns the engine's report, which may be
     * null.
     */
    override fun reportInitPerformance(
        javaLoadTime: Long,
        startType: Int,
        nativeLoadSoTime: Long,
        nativeLoadX5PrividerMethodTime: Long
    ): JSONObject? {
        return innerWebView.reportInitPerformance(
            javaLoadTime,
            startType,
            nativeLoadSoTime,
            nativeLoadX5PrividerMethodTime
        )
    }

    override fun requestFocusNodeHref(hrefMsg: Message?) {
        innerWebView.requestFocusNodeHref(hrefMsg)
    }

    override fun requestImageRef(msg: Message) {
        innerWebView.requestImageRef(msg)
    }

    override fun restorePicture(destination: Bundle, src: File): Boolean {
        return innerWebView.restorePicture(destination, src)
    }

    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return innerWebView.restoreState(inState)
    }

    override fun resumeTimers() {
        innerWebView.resumeTimers()
    }

    override fun savePassword(host: String, username: String, password: String) {
        innerWebView.savePassword(host, username, password)
    }

    override fun savePicture(b: Bundle, dest: File): Boolean {
        return innerWebView.savePicture(b, dest)
    }

    override fun saveState(outState: Bundle): WebBackForwardList? {
        return innerWebView.saveState(outState)
    }

    override fun saveWebArchive(filename: String) {
        innerWebView.saveWebArchive(filename)
    }

    override fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>) {
        innerWebView.saveWebArchive(basename, autoname, callback)
    }

    override fun setARModeEnable(b: Boolean) {
        innerWebView.setARModeEnable(b)
    }

    override fun setDayOrNight(isDay: Boolean) {
        innerWebView.setDayOrNight(isDay)
    }

    override fun setDownloadListener(listener: DownloadListener?) {
        innerWebView.setDownloadListener(listener)
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        innerWebView.setHorizontalScrollbarOverlay(overlay)
    }

    override fun setHttpAuthUsernamePassword(host: String?, realm: String?, username: String?, password: String?) {
        innerWebView.setHttpAuthUsernamePassword(host, realm, username, password)
    }

    override fun setInitialScale(scaleInPercent: Int) {
        innerWebView.setInitialScale(scaleInPercent)
    }

    override fun setMapTrackballToArrowKeys(setMap: Boolean) {
        innerWebView.setMapTrackballToArrowKeys(setMap)
    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        innerWebView.setNetworkAvailable(networkUp)
    }

    override fun setOnScrollListener(onScrolllListener: IWebView.OnScrollListener?) {
        innerWebView.setOnScrollListener(onScrolllListener)
    }

    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) {
        innerWebView.setPictureListener(listener)
    }

    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {
        innerWebView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
    }

    override fun setScrollBarEnabled(horizontal: Boolean, vertical: Boolean) {
        innerWebView.setScrollBarEnabled(horizontal, vertical)
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {
        innerWebView.setVerticalScrollbarOverlay(overlay)
    }

    override fun setVideoFullScreen(context: Context, flag: Boolean): Boolean {
        return innerWebView.setVideoFullScreen(context, flag)
    }

    override fun showDebugView(mode: String): Boolean {
        return innerWebView.showDebugView(mode)
    }

    override fun stopLoading() {
        innerWebView.stopLoading()
    }

    override fun switchNightMode(enable: Boolean) {
        innerWebView.switchNightMode(enable)
    }

    override fun switchToNightMode() {
        innerWebView.switchToNightMode()
    }

    override fun zoomIn(): Boolean {
        return innerWebView.zoomIn()
    }

    override fun zoomOut(): Boolean {
        return innerWebView.zoomOut()
    }
}
