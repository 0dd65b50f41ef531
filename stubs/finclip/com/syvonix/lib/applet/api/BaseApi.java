// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.api;

import android.content.Context;
import android.content.Intent;

import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.interfaces.IApi;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApi implements IApi {

    private final Context context;

    public BaseApi(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ICallback callback) {
    }

    /** The success answer of an API call: {"errMsg": "<apiName>:ok"}. */
    protected JSONObject getSuccessRes(String apiName) {
        JSONObject res = new JSONObject();
        try {
            res.put("errMsg", apiName + ":ok");
        } catch (JSONException ignored) {
        }
        return res;
    }
}
