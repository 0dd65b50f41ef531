// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), its entry point; no registry serves it.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/** Keeps the configuration; there is no customer-service server here, so no message ever arrives. */
public class Unicorn {

    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    public static boolean config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static boolean updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
        return options != null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        fragment.title = title;
        fragment.source = source;
        return fragment;
    }
}
