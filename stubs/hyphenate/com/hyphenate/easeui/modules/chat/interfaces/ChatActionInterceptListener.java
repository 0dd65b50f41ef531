// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
// (The app's kit is a modified EaseIMKit: the input menu can be locked; a locked action asks this listener.)
package com.hyphenate.easeui.modules.chat.interfaces;

public interface ChatActionInterceptListener {
    /** An action was tried while the actions are off. */
    void onIntercept();

    /** An action ran. */
    void onActionClicked();
}
