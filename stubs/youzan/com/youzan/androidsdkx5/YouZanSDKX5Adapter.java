// Stands in for the Youzan shop SDK's X5 adapter (com.youzan.androidsdkx5.YouZanSDKX5Adapter), which no registry serves.
package com.youzan.androidsdkx5;

import com.youzan.androidsdk.YouzanSDKAdapter;

/** Selects the X5 browser core for shop pages (the X5 stand-in runs on the system WebView). */
public class YouZanSDKX5Adapter extends YouzanSDKAdapter {
}
