// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.api;

import android.content.Context;

import org.json.JSONObject;

/** An API whose answer is returned at once, as a JSON string. */
public abstract class SyncApi extends BaseApi {

    public SyncApi(Context context) {
        super(context);
    }

    public abstract String invoke(String apiName, JSONObject param);
}
