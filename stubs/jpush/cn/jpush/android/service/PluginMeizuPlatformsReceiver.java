// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush; not served by any registry here).
// JPush's Meizu channel plugin: built on the Flyme receiver (stubs/meizupush).
package cn.jpush.android.service;

public class PluginMeizuPlatformsReceiver extends com.meizu.cloud.pushsdk.MzPushMessageReceiver {
}
