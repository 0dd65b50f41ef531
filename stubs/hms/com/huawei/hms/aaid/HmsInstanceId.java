// Stand-in for Huawei HMS Core push (com.huawei.hms:push; served only by Huawei's own repository).
// No HMS Core runs here, so no token can be had: getToken fails as it does on a device without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(907135000, "HMS Core is not available");
    }
}
