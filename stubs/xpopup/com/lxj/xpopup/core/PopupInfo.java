// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): only the members this tree calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public View atView;
    public XPopupCallback xPopupCallback;
}
