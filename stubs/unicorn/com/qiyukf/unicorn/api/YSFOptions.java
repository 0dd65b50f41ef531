// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), options; no registry serves it.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
