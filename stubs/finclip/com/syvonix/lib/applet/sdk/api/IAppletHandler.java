// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.sdk.api;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvonix.lib.applet.page.view.moremenu.MoreMenuItem;
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** What the app answers to a running mini-program. */
public interface IAppletHandler {
    void chooseAvatar(IAppletCallback callback);

    boolean feedback(Bundle bundle);

    List<GrayAppletVersionConfig> getGrayAppletVersionConfigs(String appId);

    void getJSSDKConfig(JSONObject json, IAppletCallback callback);

    void getPhoneNumber(IAppletCallback callback);

    List<MoreMenuItem> getRegisteredMoreMenuItems(String appId);

    Map<String, String> getUserInfo();

    Map<String, String> getWebViewCookie(String appId);

    boolean launchApp(String appParameter);

    void onNavigationBarCloseButtonClicked(String appId);

    void onRegisteredMoreMenuItemClicked(String appId, String path, String menuItemId, String appInfo, Bitmap bitmap, IAppletCallback callback);

    void shareAppMessage(String appInfo, Bitmap bitmap, IAppletCallback callback);

    boolean contact(JSONObject json);

    /**
     * IAppletCallback declares no methods in this stub, so the app cannot report a result back
     * through it, unlike the SDK's callback, which has success, failure and cancel methods.
     */
    interface IAppletCallback {
    }
}
