// Stand-in for the Tingyun APM agent (com.networkbench, nbs.newlens.agent), which no registry serves.
// Its bytecode plugin wrote these calls into the app; here they only pass through to the platform.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;
import java.util.Map;

/** The plugin replaced the web view's own load calls with these, so they make the call. */
public class NBSWebLoadInstrument {
    public static void loadUrl(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        } else {
            invoke(webView, "loadUrl", new Class<?>[]{String.class}, url);
        }
    }

    public static void loadUrl(View webView, String url, Map<String, String> extraHeaders) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url, extraHeaders);
        } else {
            invoke(webView, "loadUrl", new Class<?>[]{String.class, Map.class}, url, extraHeaders);
        }
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else {
            Class<?> s = String.class;
            invoke(webView, "loadDataWithBaseURL", new Class<?>[]{s, s, s, s, s}, baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Web views of other engines (X5) are reached by the same method name. */
    private static void invoke(View webView, String name, Class<?>[] types, Object... args) {
        if (webView == null) {
            return;
        }
        try {
            Method m = webView.getClass().getMethod(name, types);
            m.invoke(webView, args);
        } catch (Exception e) {
            throw new IllegalStateException(name + " failed on " + webView.getClass().getName(), e);
        }
    }
}
