package com.quavedex.pay;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.quavedex.pay.alipay.AliPayCallback;
import com.quavedex.pay.alipay.AliPayManager;
import com.quavedex.pay.wxpay.WxPayCallback;
import com.quavedex.pay.wxpay.WxPayManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayManagersTest {

    // J-MALL-18: the cashier's WeChat pay goes through the OpenSDK, which finds no WeChat here
    @Test
    public void wxPayWithoutWeChatReportsNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        PayReq req = new PayReq();
        req.prepayId = "p1";
        WxPayManager.INSTANCE.init("wx0000000000000000");
        WxPayManager.INSTANCE.startPay(activity, req, new WxPayCallback() {
            @Override public void onComplete() { outcomes.add("complete"); }
            @Override public void onError() { outcomes.add("error"); }
            @Override public void onCancel() { outcomes.add("cancel"); }
            @Override public void onAuthDenied() { outcomes.add("denied"); }
            @Override public void onNotInstalled() { outcomes.add("notInstalled"); }
            @Override public void onWxVersionNotSupport() { outcomes.add("oldVersion"); }
        });

        assertEquals(List.of("notInstalled"), outcomes);
    }

    // J-MALL-18: an Alipay payment that the SDK reports as cancelled (6001) ends in onCancel
    @Test
    public void aliPayCancelledEndsInOnCancel() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        AliPayManager.INSTANCE.startPay(activity, "order=1", new AliPayCallback() {
            @Override public void onComplete() { outcomes.add("complete"); }
            @Override public void onDealing() { outcomes.add("dealing"); }
            @Override public void onCancel() { outcomes.add("cancel"); }
            @Override public void onError() { outcomes.add("error"); }
            @Override public void onNetWorkError() { outcomes.add("network"); }
        });
        long deadline = System.currentTimeMillis() + 5000;
        while (outcomes.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(List.of("cancel"), outcomes);
    }
}
