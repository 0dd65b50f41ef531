// Stand-in for FlutterBoost 3.x (com.idlefish.flutterboost, not on Maven Central; it embeds the Flutter
// engine): the app's answer to page pushes.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
