// Stand-in for the Flutter engine's io.flutter.plugin.common.StandardMethodCodec (no encoding is done here).
package io.flutter.plugin.common;

public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private StandardMethodCodec() {
    }
}
