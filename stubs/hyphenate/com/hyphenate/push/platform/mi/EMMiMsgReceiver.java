// Stand-in for the Easemob (Hyphenate) IM SDK push part (io.hyphenate:hyphenate-chat; not served by any registry here).
package com.hyphenate.push.platform.mi;

public class EMMiMsgReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
}
