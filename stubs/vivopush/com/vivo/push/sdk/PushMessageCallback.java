// Stands in for the vivo push SDK's receiver callbacks (com.vivo.push.sdk.PushMessageCallback), which no registry serves.
package com.vivo.push.sdk;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.List;

/** What the push service reports back to the app's receiver. */
public interface PushMessageCallback {
    void onReceiveRegId(Context context, String regId);

    void onBind(Context context, int errorCode, String requestId);

    void onUnBind(Context context, int errorCode, String requestId);

    void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    void onSetAlias(Context context, int errorCode, List<String> successAliases, List<String> failAliases, String requestId);

    void onDelAlias(Context context, int errorCode, List<String> successAliases, List<String> failAliases, String requestId);

    void onPublish(Context context, int errorCode, String requestId);

    void onLog(Context context, String message, int level, boolean toServer);

    void onTransmissionMessage(Context context, UnvarnishedMessage message);

    void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
}
