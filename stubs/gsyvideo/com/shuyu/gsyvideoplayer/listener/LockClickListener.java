// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, no video engine in this host): the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Called when the fullscreen lock is toggled. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
