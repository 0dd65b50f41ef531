// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush; not served by any registry here).
// JPush's Xiaomi channel plugin: built on the Xiaomi receiver (stubs/mipush).
package cn.jpush.android.service;

public class PluginXiaomiPlatformsReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
}
