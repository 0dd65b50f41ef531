// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (no Flutter engine here).
// The real messenger carries encoded bytes between Dart and Java; this one keeps the channel handlers
// that the app's channels register, by channel name, so the Dart side (DartExecutor) can reach them.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Stand-in: the handler that MethodChannel.setMethodCallHandler registers (null removes it). */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Stand-in: the handler that EventChannel.setStreamHandler registers (null removes it). */
    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    /** Stand-in: a call the app makes to Dart (MethodChannel.invokeMethod). */
    void invokeOnDart(String channel, MethodCall call, MethodChannel.Result callback);
}
