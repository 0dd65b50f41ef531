// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The extra actions under the input field (picture, camera, ...): one button each. */
public class EaseChatExtendMenu extends LinearLayout {
    public interface OnItemClickListener {
        void onChatExtendMenuItemClick(int itemId, android.view.View view);
    }

    private OnItemClickListener listener;

    /**
     * A single horizontal row of buttons here; EaseIMKit lays the items out in a grid.
     */
    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        removeAllViews();
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
        registerMenuItem(getContext().getString(nameRes), drawableRes, itemId);
    }

    public void registerMenuItem(String name, int drawableRes, int itemId) {
        TextView item = new TextView(getContext());
        item.setId(itemId);
        item.setText(name);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        int dp = (int) getResources().getDisplayMetrics().density;
        item.setPadding(12 * dp, 4 * dp, 12 * dp, 4 * dp);
        item.setGravity(android.view.Gravity.CENTER);
        item.setOnClickListener(v -> {
            if (listener != null) listener.onChatExtendMenuItemClick(itemId, v);
        });
        addView(item);
    }
}
