// Stand-in for the Easemob (Hyphenate) IM SDK (io.hyphenate:hyphenate-chat; not served by any registry here).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
