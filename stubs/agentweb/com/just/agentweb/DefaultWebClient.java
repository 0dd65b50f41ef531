// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// The first client of the chain: shows the main-frame error view, hides it once a page loads, and keeps
// links of other apps' schemes out of the WebView (asking the user before opening them).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays { ASK }

    private final Activity mActivity;
    private final boolean mInterceptUnknownUrl;
    private final OpenOtherPageWays mWays;
    private final View mErrorView;
    private boolean mError;

    DefaultWebClient(Activity activity, boolean interceptUnknownUrl, OpenOtherPageWays ways, View errorView) {
        this.mActivity = activity;
        this.mInterceptUnknownUrl = interceptUnknownUrl;
        this.mWays = ways;
        this.mErrorView = errorView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (super.shouldOverrideUrlLoading(view, request)) return true;
        return handleOtherScheme(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (super.shouldOverrideUrlLoading(view, url)) return true;
        return url != null && handleOtherScheme(Uri.parse(url));
    }

    private boolean handleOtherScheme(final Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        if (mWays == OpenOtherPageWays.ASK && mActivity != null && !mActivity.isFinishing()) {
            // The URI is opened as a plain ACTION_VIEW intent in this stub, whereas AgentWeb
            // parses intent: links with Intent.parseUri and handles tel:, sms: and mailto: links
            // itself.
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                new AlertDialog.Builder(mActivity)
                        .setMessage("是否前往其他应用打开此页面？")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, w) -> mActivity.startActivity(intent))
                        .show();
                return true;
            }
        }
        return mInterceptUnknownUrl;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mErrorView != null && !mError) mErrorView.setVisibility(View.GONE);
        mError = false;
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mErrorView != null && request != null && request.isForMainFrame()) {
            mError = true;
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.bringToFront();
        }
        super.onReceivedError(view, request, error);
    }
}
