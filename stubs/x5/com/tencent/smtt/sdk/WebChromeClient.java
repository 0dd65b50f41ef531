// Stands in for the Tencent X5 browser core's WebChromeClient (com.tencent.smtt.sdk.WebChromeClient), which no registry serves.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/** Page events from the WebView stand-in; every callback does nothing unless overridden. */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
