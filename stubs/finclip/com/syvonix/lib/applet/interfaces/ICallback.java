// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.interfaces;

import android.content.Intent;

import org.json.JSONObject;

/** Answer to a mini-program's call of an app-side API. */
public interface ICallback {
    void onSuccess(JSONObject result);

    void startActivityForResult(Intent intent, int requestCode);
}
