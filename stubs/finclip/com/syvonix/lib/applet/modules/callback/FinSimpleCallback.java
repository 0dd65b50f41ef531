// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.modules.callback;

import com.syvonix.lib.applet.interfaces.FinCallback;

public abstract class FinSimpleCallback<T> implements FinCallback<T> {
    @Override
    public void onProgress(int status, String info) {
    }
}
