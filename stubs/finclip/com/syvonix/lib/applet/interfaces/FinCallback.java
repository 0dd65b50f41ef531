// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.interfaces;

public interface FinCallback<T> {
    void onSuccess(T result);

    void onError(int code, String error);

    void onProgress(int status, String info);
}
