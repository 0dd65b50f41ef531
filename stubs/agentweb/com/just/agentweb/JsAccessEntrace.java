// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {

    void callJs(String js);

    void callJs(String js, ValueCallback<String> callback);

    void quickCallJs(String method, String... params);
}
