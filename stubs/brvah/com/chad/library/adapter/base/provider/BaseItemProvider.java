// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, JitPack only): written from the app's callers.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** One row type of a MultipleItemRvAdapter: its view type, layout and binding. */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** The context of the rows (set before each convert). */
    public Context mContext;
    /** The adapter's items. */
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** Binds a partial change (a payload); the default does nothing. */
    public void convertPayloads(V helper, T data, int position, List<Object> payloads) {
    }

    public void onClick(V helper, T data, int position) {
    }

    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }
}
