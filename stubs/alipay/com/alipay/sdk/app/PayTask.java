// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry serves.
// No payment is ever made: every call answers "cancelled by the user" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay SDK not present");
        result.put("result", "");
        return result;
    }
}
