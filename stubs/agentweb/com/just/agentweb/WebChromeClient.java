// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// Forwards each callback to the next client of the chain (set by AgentWeb), or to the platform default.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    private android.webkit.WebChromeClient mDelegate;

    void setDelegate(android.webkit.WebChromeClient delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) mDelegate.onProgressChanged(view, newProgress);
        else super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) mDelegate.onReceivedTitle(view, title);
        else super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mDelegate != null) return mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
