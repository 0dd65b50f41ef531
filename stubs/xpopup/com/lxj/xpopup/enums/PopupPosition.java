// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): only the members this tree calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
