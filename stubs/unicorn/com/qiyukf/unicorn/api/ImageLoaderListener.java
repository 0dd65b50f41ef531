// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), image load result; no registry serves it.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
