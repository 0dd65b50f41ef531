// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): only the members this tree calls.
// Places the content next to popupInfo.atView (below it for Bottom or no position), moved by offsetX/offsetY;
// content too wide for the room on the right ends at the anchor's right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        LayoutParams lp = new LayoutParams(matchWidth() ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            boolean top = popupInfo.popupPosition == PopupPosition.Top;
            lp.leftMargin = matchWidth() ? 0 : loc[0] + popupInfo.offsetX;
            content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // as XPopup does: content that would run past the right edge ends at the anchor's right edge instead
            if (!matchWidth() && lp.leftMargin + content.getMeasuredWidth() > anchor.getRootView().getWidth()) {
                lp.leftMargin = Math.max(0, loc[0] + anchor.getWidth() - content.getMeasuredWidth() - popupInfo.offsetX);
            }
            lp.topMargin = (top ? loc[1] - content.getLayoutParams().height : loc[1] + anchor.getHeight()) + popupInfo.offsetY;
        }
        addView(content, lp);
    }

    protected boolean matchWidth() {
        return false;
    }
}
