// Stand-in for the Aliyun short-video SDK (svideo) utilities: free space of external storage, in MB.
package com.aliyun.common.utils;

import android.os.Environment;
import android.os.StatFs;

public class CommonUtil {
    public static long SDFreeSize() {
        try {
            StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return sf.getAvailableBytes() / 1024 / 1024;
        } catch (Exception e) {
            return 0;
        }
    }
}
