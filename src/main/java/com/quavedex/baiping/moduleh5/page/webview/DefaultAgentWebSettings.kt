/*
 * Sets up each WebView that AgentWeb passes in. After the base settings are applied, it hides both
 * scroll bars, paints a white background, accepts third-party cookies on Lollipop and later, and
 * appends the app version to the user agent.
 */
package com.quavedex.baiping.moduleh5.page.webview

import android.graphics.Color
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.quavedex.modulecommon.utils.AppUtils

/**
 * 默认 AgentWeb 设置，详细touch[AbsAgentWebSettings]
 */
class DefaultAgentWebSettings : AbsAgentWebSettings() {

    override fun bindAgentWebSupport(agentWeb: AgentWeb) {
        // Keeps the AgentWeb instance in the inherited field so the base class can use it.
        this.mAgentWeb = agentWeb
    }

    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
        // The base settings run first, so the changes below override them.
        super.toSetting(webView)
        webView?.isHorizontalScrollBarEnabled = false //水平不显示
        webView?.isVerticalScrollBarEnabled = false //垂直不显示
        webView?.setBackgroundColor(Color.WHITE)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true)
        }
        
        var ua: String? = webSettings?.userAgentString
        val appVersion = AppUtils.getAppVersion()
        ua += " BillionBottle/$appVersion"
        webSettings?.userAgentString = ua
        
        return this
    }
}
