// Stand-in for the ShanYan (Chuanglan) one-key login SDK (com.chuanglan.shanyan_sdk, vendor-hosted, served by no registry).
// A sign-in service: it answers "not available" (code 1023) to every call, so the app falls back to its own
// login pages; nothing is signed in. A test may make it available with setAvailable(true) and then hand the
// auth page's outcome in with deliverLoginResult(code, result).
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    /** The SDK's success codes: init / pre-fetch 1022, auth page opened / login 1000. */
    public static final int CODE_PREFETCH_OK = 1022;
    public static final int CODE_AUTH_OK = 1000;
    /** Answered while one-key login is not available. */
    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "{\"innerDesc\":\"one-key login not available\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean available;
    private ActionListener actionListener;
    private ShanYanUIConfig uiConfig;
    private OneKeyLoginListener loginListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests: whether the carrier number can be used (default false). */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(available ? CODE_PREFETCH_OK : CODE_NOT_AVAILABLE, available ? "" : NOT_AVAILABLE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) listener.getPhoneInfoStatus(available ? CODE_PREFETCH_OK : CODE_NOT_AVAILABLE, available ? "" : NOT_AVAILABLE);
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.uiConfig = config;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return uiConfig;
    }

    /** Opens no page: reports not available, unless a test made it available (then the page counts as open). */
    public void openLoginAuth(boolean finishAfterLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (!available) {
            this.loginListener = null;
            if (openListener != null) openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
            return;
        }
        this.loginListener = loginListener;
        if (openListener != null) openListener.getOpenLoginAuthStatus(CODE_AUTH_OK, "");
    }

    /** For tests: the auth page's answer (1000 with {"token": ...} on confirm), given to the open page's listener. */
    public void deliverLoginResult(int code, String result) {
        OneKeyLoginListener l = loginListener;
        if (l != null) l.getOneKeyLoginStatus(code, result);
    }

    /** For tests: the agreement box on the auth page changed. */
    public void deliverAction(int type, int code, String message) {
        ActionListener l = actionListener;
        if (l != null) l.ActionListner(type, code, message);
    }

    public void finishAuthActivity() {
        loginListener = null;
    }
}
