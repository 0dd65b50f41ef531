// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.manager;

import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/** The message row types the chat list knows, besides its own text row. */
public class EaseMessageTypeSetManager {
    private static final EaseMessageTypeSetManager INSTANCE = new EaseMessageTypeSetManager();
    private final List<Class<? extends EaseMessageAdapterDelegate>> types = new ArrayList<>();

    public static EaseMessageTypeSetManager getInstance() {
        return INSTANCE;
    }

    public synchronized EaseMessageTypeSetManager addMessageType(Class<? extends EaseMessageAdapterDelegate> type) {
        if (!types.contains(type)) types.add(type);
        return this;
    }

    /** A fresh delegate of each registered type. */
    public synchronized List<EaseMessageAdapterDelegate<?, ?>> createDelegates() {
        List<EaseMessageAdapterDelegate<?, ?>> delegates = new ArrayList<>();
        for (Class<? extends EaseMessageAdapterDelegate> type : types) {
            try {
                delegates.add(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't make " + type, e);
            }
        }
        return delegates;
    }
}
