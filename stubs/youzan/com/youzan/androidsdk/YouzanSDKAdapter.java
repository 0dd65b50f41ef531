// Stands in for the Youzan shop SDK's browser-core adapter base (com.youzan.androidsdk.YouzanSDKAdapter), which no registry serves.
package com.youzan.androidsdk;

import android.content.Context;

/** Tells the SDK which browser core its pages use. */
public abstract class YouzanSDKAdapter {
    public void init(Context context) {
    }
}
