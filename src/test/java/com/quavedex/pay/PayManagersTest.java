/*
 * Tests the pay module's WeChat and Alipay managers under Robolectric by recording every callback
 * outcome as a string label and asserting the whole list. The WeChat tests cover both ends of a
 * payment. First, startPay reports that WeChat is missing. Second, a reply arrives at
 * WXPayEntryActivity and completes the callback held in WxPayManager's static field. The Alipay
 * test polls the main looper until the SDK's result arrives.
 */
package com.quavedex.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quavedex.pay.alipay.AliPayCallback;
import com.quavedex.pay.alipay.AliPayManager;
import com.quavedex.pay.wxpay.WxPayCallback;
import com.quavedex.pay.wxpay.WxPayManager;
import com.quavedex.baiping.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayManagersTest {

    /** A WeChat pay callback that notes each outcome. */
    private static WxPayCallback recorder(List<String> outcomes) {
        // Each of the six outcomes appends its own label, so asserting the whole list catches both
        // a wrong outcome and a callback that fires twice.
        return new WxPayCallback() {
            @Override public void onComplete() { outcomes.add("complete"); }
            @Override public void onError() { outcomes.add("error"); }
            @Override public void onCancel() { outcomes.add("cancel"); }
            @Override public void onAuthDenied() { outcomes.add("denied"); }
            @Override public void onNotInstalled() { outcomes.add("notInstalled"); }
            @Override public void onWxVersionNotSupport() { outcomes.add("oldVersion"); }
        };
    }

    // J-MALL-18: the cashier's WeChat pay goes through the OpenSDK, which finds no WeChat here
    @Test
    public void wxPayWithoutWeChatReportsNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        PayReq req = new PayReq();
        req.prepayId = "p1";
        WxPayManager.INSTANCE.init("wx0000000000000000");
        WxPayManager.INSTANCE.startPay(activity, req, recorder(outcomes));

        // Exactly one outcome is expected: Robolectric's package manager has no WeChat package, so
        // the call ends in onNotInstalled and nothing else fires.
        assertEquals(List.of("notInstalled"), outcomes);
    }

    // J-MALL-18: WeChat's pay reply, sent to <package>.wxapi.WXPayEntryActivity through the OpenSDK's channel, ends the
    // payment that startPay left pending (WeChat is not installed here, so the test leaves it) and closes the page
    @Test
    public void weChatPayReplyEndsThePendingPayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> outcomes = new ArrayList<>();
        // The field is static, so set(null, ...) is used; this puts the manager in the state that
        // startPay would leave after a successful hand-off to WeChat.
        Field pending = WxPayManager.class.getDeclaredField("callback");
        pending.setAccessible(true);
        pending.set(null, recorder(outcomes));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "p1";
        // The Args mimic WeChat's reply: the target is the app's wxapi entry activity, and the
        // bundle carries the serialized ERR_OK PayResp with the token entry and the content
        // string.
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = app.getPackageName();
        reply.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        reply.bundle = new Bundle();
        resp.toBundle(reply.bundle);
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        reply.content = "weixin://pay";
        // Under Robolectric, send's startActivity is recorded rather than run, so the Intent can
        // be taken back and used to build the page by hand.
        assertTrue(MMessageActV2.send(app, reply));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The entry activity must be exported, because a real reply is sent from another app's
        // process.
        assertTrue(app.getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);

        // setup drives onCreate with the recorded Intent, and the test expects the ERR_OK response
        // to reach the pending callback as onComplete.
        Activity page = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertEquals(List.of("complete"), outcomes);
        assertTrue(page.isFinishing());
    }

    // J-MALL-18: an Alipay payment that the SDK reports as cancelled (6001) ends in onCancel
    @Test
    public void aliPayCancelledEndsInOnCancel() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        // The result comes back asynchronously rather than inside startPay, so the list is still
        // empty when this call returns.
        AliPayManager.INSTANCE.startPay(activity, "order=1", new AliPayCallback() {
            @Override public void onComplete() { outcomes.add("complete"); }
            @Override public void onDealing() { outcomes.add("dealing"); }
            @Override public void onCancel() { outcomes.add("cancel"); }
            @Override public void onError() { outcomes.add("error"); }
            @Override public void onNetWorkError() { outcomes.add("network"); }
        });
        // The loop idles the main looper so that posted results run, then sleeps 10 ms so that the
        // SDK's own thread can progress. It stops at the first outcome or after 5000 ms; with no
        // outcome that is roughly 500 rounds, and the assertion then sees an empty list.
        long deadline = System.currentTimeMillis() + 5000;
        while (outcomes.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The loop exits at the first outcome, so a second callback posted later would not show up
        // here.
        assertEquals(List.of("cancel"), outcomes);
    }
}
