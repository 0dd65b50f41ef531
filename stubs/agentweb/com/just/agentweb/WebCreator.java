// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {

    WebView getWebView();

    FrameLayout getWebParentLayout();
}
