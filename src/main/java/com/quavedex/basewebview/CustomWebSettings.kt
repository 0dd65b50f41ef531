/*
 * AgentWeb settings class that lets subclasses add their own WebView setup after the library's
 * default configuration.
 */
package com.quavedex.basewebview

import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings

open class CustomWebSettings : AbsAgentWebSettings() {

    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
        this.mAgentWeb = agentWeb
    }

    /**
     * AgentWeb 内部初始化配置的WebSettings
     */
    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
        val settings = super.toSetting(webView)
        // This runs after super, so custom settings can override the defaults applied there.
        toCustomSetting(webView)
        return settings
    }

    /**
     * 自定义WebSettings
     */
    open fun toCustomSetting(webView: WebView?) {

    }
}
