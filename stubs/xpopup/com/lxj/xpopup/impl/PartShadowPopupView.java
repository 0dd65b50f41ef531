// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): only the members this tree calls.
// Full-width content below the anchor, shadow over the rest.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean matchWidth() {
        return true;
    }
}
