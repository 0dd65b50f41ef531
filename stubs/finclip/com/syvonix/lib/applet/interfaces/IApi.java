// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.interfaces;

import android.content.Intent;

import org.json.JSONObject;

/** An app-side API that mini-programs call by name. */
public interface IApi {
    String[] apis();

    void invoke(String apiName, JSONObject param, ICallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data, ICallback callback);
}
