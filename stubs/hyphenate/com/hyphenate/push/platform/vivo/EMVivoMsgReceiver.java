// Stand-in for the Easemob (Hyphenate) IM SDK push part (io.hyphenate:hyphenate-chat; not served by any registry here).
package com.hyphenate.push.platform.vivo;

public class EMVivoMsgReceiver extends com.vivo.push.sdk.OpenClientPushMessageReceiver {
}
