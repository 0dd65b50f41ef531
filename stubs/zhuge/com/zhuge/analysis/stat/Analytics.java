// Stands in for the Zhuge analytics SDK's event builder (com.zhuge.analysis.stat.Analytics), which no registry serves.
package com.zhuge.analysis.stat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds event and payload JSON the way the SDK's uploader sends them; apiUrl stays null (the default API_URL is used). */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public String apiUrl;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public JSONObject buildEvent(String eventName, JSONObject properties) throws JSONException {
        JSONObject event = new JSONObject();
        event.put("et", "cus");
        event.put("eid", eventName);
        event.put("ts", System.currentTimeMillis());
        event.put("pr", properties == null ? new JSONObject() : properties);
        return event;
    }

    public JSONObject buildPayload(JSONArray events) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("ts", System.currentTimeMillis());
        payload.put("data", events);
        return payload;
    }
}
