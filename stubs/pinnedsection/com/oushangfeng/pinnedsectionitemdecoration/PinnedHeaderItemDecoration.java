// Stand-in for PinnedSectionItemDecoration (com.oushangfeng:PinnedSectionItemDecoration), which no
// registry serves. Draws a copy of the current section header (rows of the given view type) pinned
// at the top of the list, pushed up by the next header.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean disableHeaderClick;
    private RecyclerView.ViewHolder headerHolder;
    private int headerPosition = RecyclerView.NO_POSITION;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.headerType = builder.headerType;
        this.disableHeaderClick = builder.disableHeaderClick;
    }

    /**
     * The flag is only stored and returned here: this stub draws the pinned header but never
     * handles touches on it, whereas the library's decoration also handles clicks on the pinned
     * header.
     */
    public boolean isDisableHeaderClick() {
        return disableHeaderClick;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (position >= 0 && adapter.getItemViewType(position) != headerType) {
            position--;
        }
        if (position < 0) {
            return;
        }
        if (headerHolder == null || headerPosition != position) {
            headerHolder = adapter.createViewHolder(parent, headerType);
            adapter.bindViewHolder(headerHolder, position);
            headerPosition = position;
            View header = headerHolder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        View header = headerHolder.itemView;
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == headerType) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int headerType;
        private boolean disableHeaderClick;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder disableHeaderClick(boolean disable) {
            this.disableHeaderClick = disable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
