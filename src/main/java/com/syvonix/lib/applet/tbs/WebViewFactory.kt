/*
 * Builds the IWebView engine for WebView, choosing TbsWebView or WebKitWebView from a flag the
 * caller computes.
 */
package com.syvonix.lib.applet.tbs

import android.content.Context
import android.content.res.Configuration
import android.os.Build

class WebViewFactory {
    companion object {
        /**
         * Create a WebView.
         */
        fun createWebView(context: Context, runTBSCore: Boolean): IWebView {
            // Both engines get the same adjusted context, so the API 21–22 handling applies
            // whichever core is chosen.
            return if (runTBSCore) {
                TbsWebView(createCompatContext(context))
            } else {
                WebKitWebView(createCompatContext(context))
            }
        }

        private fun createCompatContext(context: Context): Context {
            // On API 21 and 22 the web view gets a fresh configuration context
            var baseContext = context
            if (Build.VERSION.SDK_INT >= 21
                && Build.VERSION.SDK_INT < 23
            ) {
                // An empty Configuration carries no overrides. Other API levels pass the context
                // through unchanged.
                val configuration = Configuration()
                baseContext = context.createConfigurationContext(configuration)
            }
            return baseContext
        }
    }
}
