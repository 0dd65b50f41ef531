// Stands in for the Tencent X5 browser core's IX5WebChromeClient (com.tencent.smtt.export.external.interfaces), which no registry serves.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    /** Told when a full-screen custom view (a video) is closed. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
