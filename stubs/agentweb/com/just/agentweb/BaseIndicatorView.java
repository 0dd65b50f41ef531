// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry serves.
// The progress bar shown above the page while it loads.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void reset();

    public abstract void setProgress(int newProgress);

    public abstract void show();

    public abstract void hide();

    public abstract FrameLayout.LayoutParams offerLayoutParams();
}
