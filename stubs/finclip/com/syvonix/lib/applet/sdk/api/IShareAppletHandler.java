// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.sdk.api;

import android.content.Context;

import com.syvonix.lib.applet.client.FinAppInfo;

public interface IShareAppletHandler {
    void onShareApplet(Context context, FinAppInfo appInfo, String appletPagePath);
}
