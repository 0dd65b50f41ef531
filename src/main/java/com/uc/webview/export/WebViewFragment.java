/*
 * Shows a single WebView as the fragment's whole view. A new one is created in each onCreateView
 * and the current one is destroyed in onDestroy, while viewCreated records whether a view is
 * currently attached. The other lifecycle overrides forward pause and resume to the WebView and
 * report events to the tracing and analytics helpers.
 */
package com.uc.webview.export;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@NBSInstrumented
public class WebViewFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    public WebView webView;
    /**
     * True from onCreateView until onDestroyView. webView can outlive its view between those
     * calls, so getWebView checks this flag and not only whether webView is null.
     */
    public boolean viewCreated;

    /**
     * 获取Fragment中的WebView，视图未创建时返回null。
     */
    public WebView getWebView() {
        return viewCreated ? webView : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.uc.webview.export.WebViewFragment",
                container);
        // onCreateView can run again after onDestroyView without an onDestroy in between. The old
        // WebView is therefore destroyed here before it is replaced.
        if (webView != null) {
            webView.destroy();
        }
        webView = new WebView(getActivity());
        viewCreated = true;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.uc.webview.export.WebViewFragment");
        return webView;
    }

    @Override
    public void onDestroy() {
        // The WebView is released here and not in onDestroyView, so it survives view teardown
        // until the fragment is destroyed or a new view replaces it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        // The WebView pauses after super.onPause, and in onResume it resumes before
        // super.onResume. Both calls need onCreateView to have set webView.
        webView.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.uc.webview.export.WebViewFragment");
        webView.onResume();
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.uc.webview.export.WebViewFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.uc.webview.export.WebViewFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.uc.webview.export.WebViewFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
