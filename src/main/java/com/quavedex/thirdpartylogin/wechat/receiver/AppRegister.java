/*
 * Broadcast receiver that registers this app with WeChat again, using the id last passed to
 * WeChatUtil.init.
 */
package com.quavedex.thirdpartylogin.wechat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavedex.thirdpartylogin.wechat.WeChatUtil;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null, false);
        // A fresh handle is built without an id; the id is supplied only at registration time.
        iwxapi.registerApp(WeChatUtil.getInstance().getAppId());
    }
}
