// Stand-in for QuickSideBar's bubble (com.bigkoo:quicksidebar, served by no registry here): shows the touched
// letter beside the bar, at the letter's height.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class QuickSideBarTipsView extends TextView {

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setText(String text, int position, float y) {
        setText(text);
        setTranslationY(y - getHeight() / 2f);
    }
}
