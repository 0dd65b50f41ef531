// Stand-in for the Easemob (Hyphenate) IM SDK (io.hyphenate:hyphenate-chat; not served by any registry here).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
