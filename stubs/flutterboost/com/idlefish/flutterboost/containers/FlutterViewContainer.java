// Stand-in for FlutterBoost 3.x's FlutterViewContainer: a native host (activity or fragment) of one Flutter page.
package com.idlefish.flutterboost.containers;

import android.app.Activity;

import java.util.Map;

public interface FlutterViewContainer {
    Activity getContextActivity();

    String getUrl();

    Map<String, Object> getUrlParams();

    String getUniqueId();

    void finishContainer(Map<String, Object> result);
}
