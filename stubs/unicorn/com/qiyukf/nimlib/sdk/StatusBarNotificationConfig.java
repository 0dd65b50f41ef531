// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), notification settings; no registry serves it.
package com.qiyukf.nimlib.sdk;

/** Which activity a tap on a customer-service notification opens. */
public class StatusBarNotificationConfig {
    public Class<? extends android.app.Activity> notificationEntrance;
}
