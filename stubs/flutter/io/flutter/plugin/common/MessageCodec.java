// Stand-in for the Flutter engine's io.flutter.plugin.common.MessageCodec (values pass as Java objects here).
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
