/*
 * Exposes one synchronous applet API, fc_env, which reports the app environment by adding an env
 * value to the base class success response for that API name. Production and staging both map to
 * release, and any other environment maps to develop.
 */
package com.quavedex.modulecommon.utils.finclip;

import android.content.Context;

import com.syvonix.lib.applet.api.SyncApi;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.quavedex.modulecommon.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomApi extends SyncApi {


    public CustomApi(Context context){
        super(context);
    }

    @Override
    public String[] apis() {
        return new String[]{
                "fc_env"
        };
    }

    @Override
    public String invoke(String apiName, JSONObject param) {
        // Unknown API names, and a JSONException while building the reply, fall through to the
        // empty string.
        switch (apiName){
            case "fc_env":
                try {
                    if(AppUtils.Companion.getEnv().equals("production")){
                        return getSuccessRes(apiName).put("env","release").toString();
                    } else if(AppUtils.Companion.getEnv().equals("staging")){
                        return getSuccessRes(apiName).put("env","release").toString();
                    } else {
                        return getSuccessRes(apiName).put("env","develop").toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
        return "";
    }


    /**
     * The callback form does nothing; only the synchronous invoke answers.
     */
    @Override
    public void invoke(String apiName, JSONObject param, ICallback callback) {

    }


}
