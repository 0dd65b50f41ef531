// Stand-in for Curtain (com.qw:curtain), a guide-mask library that no registry serves.
package com.qw.curtain.lib;

import android.view.View;

/** A guide that is showing. */
public interface IGuide {
    View findViewByIdInTopView(int id);

    void dismissGuide();
}
