// Stands in for the Zhuge analytics SDK (com.zhuge.analysis.stat.ZhugeSDK), which no registry serves.
package com.zhuge.analysis.stat;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

/** Analytics entry point: there is no Zhuge server here, so events are dropped until init and never sent. */
public class ZhugeSDK {

    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    private String appKey;
    private String channel;

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, String channel) {
        this.appKey = appKey;
        this.channel = channel;
    }

    public void track(Context context, String eventName, JSONObject properties) {
    }

    public void track(Context context, String eventName, HashMap<String, Object> properties) {
    }
}
