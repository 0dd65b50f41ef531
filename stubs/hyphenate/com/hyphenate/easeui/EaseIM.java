// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();
    private EaseNotifier notifier;
    private boolean inited;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /** Starts the IM SDK with the options and makes the notifier. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (inited) return true;
        EMClient.getInstance().init(context.getApplicationContext(), options);
        notifier = new EaseNotifier(context.getApplicationContext());
        inited = true;
        return true;
    }

    public boolean isSDKInited() {
        return inited;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
