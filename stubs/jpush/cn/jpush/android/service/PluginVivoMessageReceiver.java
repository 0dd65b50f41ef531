// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush; not served by any registry here).
// JPush's vivo channel plugin: built on the vivo receiver (stubs/vivopush).
package cn.jpush.android.service;

public class PluginVivoMessageReceiver extends com.vivo.push.sdk.OpenClientPushMessageReceiver {
}
