// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// Builds a plain android.webkit.WebView inside the given parent, applies the settings object, chains the
// middleware and page clients, and offers the JS bridge, JS calls, back navigation and life cycle.
package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {

    /**
     * Only STRICT_CHECK exists in this stub, while AgentWeb also has DEFAULT_CHECK.
     */
    public enum SecurityType { STRICT_CHECK }

    private final WebView mWebView;
    private final FrameLayout mWebParentLayout;
    private final Map<String, String> mHeaders;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AgentWeb(CommonBuilder b) {
        mWebView = b.mWebView != null ? b.mWebView : new WebView(b.mActivity);
        mHeaders = b.mHeaders;

        mWebParentLayout = new FrameLayout(b.mActivity);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View errorView = null;
        if (b.mErrorLayout != -1) {
            errorView = LayoutInflater.from(b.mActivity).inflate(b.mErrorLayout, mWebParentLayout, false);
            errorView.setVisibility(View.GONE);
            View reload = b.mErrorClickId != -1 ? errorView.findViewById(b.mErrorClickId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> mWebView.reload());
            mWebParentLayout.addView(errorView);
        }
        final BaseIndicatorView indicator = b.mIndicator;
        if (indicator != null) {
            mWebParentLayout.addView(indicator, indicator.offerLayoutParams());
        }
        b.mParent.addView(mWebParentLayout, b.mParentLayoutParams);

        IAgentWebSettings<?> settings = b.mSettings != null ? b.mSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWeb(this);
        }
        settings.toSetting(mWebView);

        DefaultWebClient front = new DefaultWebClient(b.mActivity, b.mInterceptUnknownUrl, b.mWays, errorView);
        android.webkit.WebViewClient pageClient = b.mWebViewClient;
        if (b.mMiddlewareClient != null) {
            b.mMiddlewareClient.setDelegate(pageClient);
            pageClient = b.mMiddlewareClient;
        }
        front.setDelegate(pageClient);
        mWebView.setWebViewClient(front);

        WebChromeClient chromeFront = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    if (newProgress == 0) indicator.reset();
                    else if (newProgress < 100) indicator.show();
                    indicator.setProgress(newProgress);
                    if (newProgress >= 100) indicator.hide();
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        android.webkit.WebChromeClient pageChrome = b.mWebChromeClient;
        if (b.mMiddlewareChrome != null) {
            b.mMiddlewareChrome.setDelegate(pageChrome);
            pageChrome = b.mMiddlewareChrome;
        }
        chromeFront.setDelegate(pageChrome);
        mWebView.setWebChromeClient(chromeFront);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb go(String url) {
        if (url != null) {
            if (mHeaders.isEmpty()) mWebView.loadUrl(url);
            else mWebView.loadUrl(url, mHeaders);
        }
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) parent.removeView(mWebView);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String k, Object v) {
                mWebView.addJavascriptInterface(v, k);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js) {
                callJs(js, null);
            }

            @Override
            public void callJs(final String js, final ValueCallback<String> callback) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mMainHandler.post(() -> callJs(js, callback));
                    return;
                }
                mWebView.evaluateJavascript(js, callback);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder sb = new StringBuilder("javascript:").append(method).append("(");
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        String p = params[i];
                        if (isJson(p)) sb.append(p);
                        else sb.append("\"").append(p).append("\"");
                        if (i != params.length - 1) sb.append(" , ");
                    }
                }
                callJs(sb.append(")").toString());
            }
        };
    }

    private static boolean isJson(String s) {
        if (s == null || s.isEmpty()) return false;
        try {
            if (s.trim().startsWith("[")) new JSONArray(s);
            else new JSONObject(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public IUrlLoader getUrlLoader() {
        return mWebView::reload;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mWebParentLayout;
            }
        };
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    public void destroy() {
        getWebLifeCycle().onDestroy();
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, v, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            mBuilder.mIndicator = new WebIndicator(mBuilder.mActivity, color, heightDp);
            return mBuilder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView v) {
            mBuilder.mIndicator = v;
            return mBuilder;
        }

        public CommonBuilder closeIndicator() {
            mBuilder.mIndicator = null;
            return mBuilder;
        }
    }

    public static final class CommonBuilder {
        final Activity mActivity;
        final ViewGroup mParent;
        final ViewGroup.LayoutParams mParentLayoutParams;
        BaseIndicatorView mIndicator;
        IAgentWebSettings<?> mSettings;
        WebView mWebView;
        android.webkit.WebViewClient mWebViewClient;
        android.webkit.WebChromeClient mWebChromeClient;
        MiddlewareWebClientBase mMiddlewareClient;
        MiddlewareWebChromeBase mMiddlewareChrome;
        int mErrorLayout = -1;
        int mErrorClickId = -1;
        boolean mInterceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays mWays;
        final Map<String, String> mHeaders = new HashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            mActivity = activity;
            mParent = parent;
            mParentLayoutParams = lp;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            mSettings = settings;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        /**
         * The interceptor is dropped in this stub, so no permission request ever reaches it,
         * whereas AgentWeb keeps it and consults it before granting a page's permission requests.
         */
        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        /**
         * The url argument is ignored in this stub, and the headers go with the single load that
         * go makes, while AgentWeb keeps headers per URL.
         */
        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            if (headers != null) mHeaders.putAll(headers);
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mWays = ways;
            return this;
        }

        /**
         * The type is ignored in this stub, whereas AgentWeb stores it.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            mMiddlewareChrome = middleware;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            mMiddlewareClient = middleware;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Here ready only sets a flag, because the constructor has already built and wired the
         * view, whereas in AgentWeb ready is where that setup runs.
         */
        public PreAgentWeb ready() {
            mReady = true;
            return this;
        }

        public AgentWeb get() {
            if (!mReady) ready();
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            return get().go(url);
        }
    }
}
