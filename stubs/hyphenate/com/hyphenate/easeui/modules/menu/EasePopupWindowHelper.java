// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.menu;

import java.util.LinkedHashMap;
import java.util.Map;

/** The long-press menu of a message: item ids and whether each shows. */
public class EasePopupWindowHelper {
    private final Map<Integer, Boolean> items = new LinkedHashMap<>();

    public void addItem(int id) {
        items.put(id, true);
    }

    public void findItemVisible(int id, boolean visible) {
        if (items.containsKey(id)) items.put(id, visible);
    }

    public boolean isItemVisible(int id) {
        return Boolean.TRUE.equals(items.get(id));
    }
}
