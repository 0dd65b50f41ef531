package com.quavedex.baiping.media.utils;

import android.view.View;

/**
 * Slide-in and slide-out of the editor's bottom panels: a panel comes up from below its own height
 * and goes back down.
 */
public class AnimUitls {
    private static final long DURATION = 250;

    public static void startAppearAnimY(View view) {
        if (view == null) return;
        view.animate().cancel();
        float from = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels / 3f;
        view.setTranslationY(from);
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0).setDuration(DURATION).start();
    }

    public static void startDisappearAnimY(View view) {
        if (view == null) return;
        view.animate().cancel();
        view.animate().translationY(view.getHeight()).setDuration(DURATION).start();
    }
}
