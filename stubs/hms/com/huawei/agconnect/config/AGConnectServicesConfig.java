// Stand-in for Huawei AppGallery Connect's config reader (com.huawei.agconnect:agconnect-core; served only by
// Huawei's own repository). The app ships no agconnect-services.json, so every key reads as null.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
