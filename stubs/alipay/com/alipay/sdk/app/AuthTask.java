// Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask), which no registry serves.
// No authorization is ever granted: every call answers "cancelled by the user" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay SDK not present");
        result.put("result", "");
        return result;
    }
}
