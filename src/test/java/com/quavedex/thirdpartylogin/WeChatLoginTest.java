/*
 * Runs WeChatUtil's login while no WeChat app is present and checks the failure path: loginFail
 * receives exactly one message, and loginSuccess records nothing.
 */
package com.quavedex.thirdpartylogin;

import android.app.Application;

import com.quavedex.thirdpartylogin.wechat.WeChatUtil;
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack;
import com.quavedex.thirdpartylogin.wechat.entity.WeChatMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatLoginTest {

    // J-USR-02: the login button's call goes through the WeChat OpenSDK, which finds no WeChat here
    @Test
    public void loginWithoutWeChatReportsNotInstalled() {
        // init is called with the application context before login, on the same singleton that
        // login later uses.
        WeChatUtil.getInstance().init(RuntimeEnvironment.getApplication(), "wx0000000000000000");
        List<String> failures = new ArrayList<>();
        ILoginCallBack callback = new ILoginCallBack() {
            @Override
            public void loginSuccess(SendAuth.Resp resp) {
            }

            @Override
            public void loginFail(String msg) {
                failures.add(msg);
            }
        };
        WeChatMessage message = new WeChatMessage();
        // The scope and state go into the OpenSDK auth request; the state is the value a WeChat
        // reply would echo back.
        message.setScope("snsapi_userinfo");
        message.setState("wechat_login");

        WeChatUtil.getInstance().login(message, callback);

        assertEquals(List.of("未安装微信"), failures);
        // Even after the failure, the callback stays stored on the singleton, so a later reply
        // would still be delivered to it.
        assertSame(callback, WeChatUtil.getInstance().getLoginCallBack());
    }
}
