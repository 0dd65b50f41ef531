/*
 * Sends an analytics event to the Zhuge SDK, copying the string map into a JSON object as event
 * properties. A null or empty map sends an empty object; a JSONException is printed and the event
 * is not tracked.
 */
package com.quavedex.modulecommon.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuGeUtil {

    //诸葛埋点事件
    public static void zhuGeIO(Context context, String eventName, Map<String, String> map) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (null != map && map.size() > 0) {
                for (String key : map.keySet()) {
                    jsonObject.put(key, map.get(key));
                }
            }
            Logger.d("埋点_________" + map);
            ZhugeSDK.getInstance().track(context, eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
