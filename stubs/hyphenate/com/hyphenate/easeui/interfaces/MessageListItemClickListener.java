// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    default boolean onBubbleClick(EMMessage message) {
        return false;
    }

    default boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    default void onUserAvatarClick(String username) {
    }
}
