// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The long-press menu of a message: its items (id and word) in a plain dialog, less those hidden before it shows. */
public class EasePopupWindowHelper {
    public interface OnPopupWindowItemClickListener {
        void onMenuItemClick(int id);
    }

    private final Map<Integer, String> items = new LinkedHashMap<>();
    private final Set<Integer> hidden = new HashSet<>();

    public void addItem(int id, String title) {
        items.put(id, title);
    }

    public void findItemVisible(int id, boolean visible) {
        if (visible) hidden.remove(id);
        else hidden.add(id);
    }

    /** Shows the visible items; a tapped one closes the menu and goes to the listener. */
    public void show(Context context, OnPopupWindowItemClickListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFFFFFFFF);
        int dp = (int) context.getResources().getDisplayMetrics().density;
        items.forEach((id, title) -> {
            if (hidden.contains(id)) return;
            TextView item = new TextView(context);
            item.setText(title);
            item.setTextSize(15f);
            item.setTextColor(0xFF333333);
            item.setPadding(24 * dp, 12 * dp, 24 * dp, 12 * dp);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onMenuItemClick(id);
            });
            menu.addView(item);
        });
        dialog.setContentView(menu);
        dialog.show();
    }
}
