/*
 * Sets RecyclerView item offsets from the layout manager in use. getItemOffsets first works out
 * which of an item's four sides lie on the list's outer edges: from span index and span group for
 * a grid, from span index and position for a staggered grid, and from position alone otherwise.
 * Edge sides then get the scaled spacing and inner sides the full spacing. For a
 * LinearLayoutManager that isn't a grid, each item but the last also gets extra bottom or right
 * offset the size of the divider, and onDraw paints the divider into that strip. Both methods skip
 * positions below headerCount.
 */
package com.quavedex.baseui.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for linear, grid and staggered lists. Every item gets {@code horizontalSpace} on its left and
 * right and {@code verticalSpace} on its top and bottom, so two neighbours are twice the value apart.
 * A side that touches the list's outer edge gets the value times {@link #setEdgeSpacingFactory(float)}
 * instead (1 by default, 0 for none). The first {@link #setHeaderCount(int)} adapter positions get no
 * spacing. An optional divider is drawn between the items of a linear list, in the middle of the gap.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    /**
     * Scales only sides on the outer edge: with 8 px spacing, 0.5 gives 4 px edges and 0 gives
     * none.
     */
    private float edgeSpacingFactory = 1f;
    /**
     * Positions below this count get zero offsets and no divider; the setter turns negative counts
     * into 0.
     */
    private int headerCount = 0;
    @Nullable
    private Drawable divider;
    /** -1: the divider's intrinsic height (or width in a horizontal list) */
    private int dividerHeight = -1;
    /**
     * Reused by onDraw for each child's decorated bounds.
     */
    private final Rect bounds = new Rect();

    public SpacingItemDecoration(int space) {
        this(space, space);
    }

    public SpacingItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    public float getEdgeSpacingFactory() {
        return edgeSpacingFactory;
    }

    public void setEdgeSpacingFactory(float edgeSpacingFactory) {
        this.edgeSpacingFactory = edgeSpacingFactory;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = Math.max(0, headerCount);
    }

    public void setDivider(@Nullable Drawable divider) {
        this.divider = divider;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    private int dividerSize(boolean vertical) {
        if (divider == null) return 0;
        // An explicit height wins over the drawable's own size; a negative intrinsic size (none)
        // becomes 0, so no gap is added and nothing is drawn.
        if (dividerHeight >= 0) return dividerHeight;
        int size = vertical ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return Math.max(size, 0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // When the adapter position is unknown, the layout position is used, so the item gets
        // offsets unless both are unknown.
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        if (position < headerCount || position == RecyclerView.NO_POSITION) return;
        int itemCount = state.getItemCount();
        // With no items, last is -1, so no position matches it as the final item.
        int last = itemCount - 1;

        // edges: left, top, right, bottom of the list's content area
        boolean leftEdge, topEdge, rightEdge, bottomEdge;
        boolean vertical = true;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int group = lookup.getSpanGroupIndex(position, spanCount);
            // The top row is the span group of the first non-header position, not group 0.
            // Example: one full-width header in 3 spans is group 0, and the first items are group
            // 1.
            int firstGroup = lookup.getSpanGroupIndex(headerCount, spanCount);
            // Taking the larger of last and position keeps the lookup index non-negative when the
            // state reports no items.
            int lastGroup = lookup.getSpanGroupIndex(Math.max(last, position), spanCount);
            boolean crossStart = spanIndex == 0;
            // Greater-or-equal lets a multi-span item count as the end edge: spanCount 4, index 2,
            // size 2 reaches 4.
            boolean crossEnd = spanIndex + spanSize >= spanCount;
            boolean mainStart = group == firstGroup;
            boolean mainEnd = group == lastGroup;
            vertical = glm.getOrientation() == RecyclerView.VERTICAL;
            // In a vertical list, the span axis runs left to right and rows run downward; a
            // horizontal list swaps the two.
            if (vertical) {
                leftEdge = crossStart; rightEdge = crossEnd; topEdge = mainStart; bottomEdge = mainEnd;
            } else {
                topEdge = crossStart; bottomEdge = crossEnd; leftEdge = mainStart; rightEdge = mainEnd;
            }
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) lm;
            int spanCount = sglm.getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            boolean full = lp.isFullSpan();
            int spanIndex = lp.getSpanIndex();
            // A full-span item touches both cross-axis edges.
            boolean crossStart = full || spanIndex == 0;
            boolean crossEnd = full || spanIndex == spanCount - 1;
            // the staggered layout fills the first row with the first spanCount items; the last row is
            // taken as the last spanCount items
            boolean mainStart = full ? position == headerCount : position - headerCount < spanCount;
            // Example: 2 spans, no headers, 5 items (last 4): positions 3 and 4 take the bottom
            // edge spacing.
            boolean mainEnd = full ? position == last : position > last - spanCount;
            vertical = sglm.getOrientation() == RecyclerView.VERTICAL;
            if (vertical) {
                leftEdge = crossStart; rightEdge = crossEnd; topEdge = mainStart; bottomEdge = mainEnd;
            } else {
                topEdge = crossStart; bottomEdge = crossEnd; leftEdge = mainStart; rightEdge = mainEnd;
            }
        } else {
            // A manager that is not a LinearLayoutManager is treated as one vertical column.
            vertical = !(lm instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
            // A single column touches both cross edges; only the first non-header item and the
            // last item touch the main-axis ends.
            boolean mainStart = position == headerCount;
            boolean mainEnd = position == last;
            if (vertical) {
                leftEdge = true; rightEdge = true; topEdge = mainStart; bottomEdge = mainEnd;
            } else {
                topEdge = true; bottomEdge = true; leftEdge = mainStart; rightEdge = mainEnd;
            }
        }

        // Math.round rounds halves up: spacing 5 with factor 0.5 gives 3.
        int edgeH = Math.round(horizontalSpace * edgeSpacingFactory);
        int edgeV = Math.round(verticalSpace * edgeSpacingFactory);
        // With spacing 8 and factor 0, a left-column grid item gets left 0 and right 8, so the gap
        // to its neighbour is 16.
        outRect.left = leftEdge ? edgeH : horizontalSpace;
        outRect.right = rightEdge ? edgeH : horizontalSpace;
        outRect.top = topEdge ? edgeV : verticalSpace;
        outRect.bottom = bottomEdge ? edgeV : verticalSpace;

        // GridLayoutManager extends LinearLayoutManager, so the grid is excluded explicitly. The
        // last item gets no divider because nothing follows it.
        if (divider != null && position != last && lm instanceof LinearLayoutManager && !(lm instanceof GridLayoutManager)) {
            if (vertical) outRect.bottom += dividerSize(true);
            else outRect.right += dividerSize(false);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Same manager check as getItemOffsets, so dividers are drawn only where the space for
        // them was added.
        if (!(lm instanceof LinearLayoutManager) || lm instanceof GridLayoutManager) return;
        boolean vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        int size = dividerSize(vertical);
        if (size <= 0) return;
        // Must match getItemOffsets: the last item got no divider strip, so none is drawn under
        // it.
        int last = state.getItemCount() - 1;
        c.save();
        // Only attached children are visited, so dividers are drawn just for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position < headerCount || position == last) continue;
            lm.getDecoratedBoundsWithMargins(child, bounds);
            if (vertical) {
                // the item's bottom offset is its spacing plus the divider, so the divider ends at the decorated bottom
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - size, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // Adding the translation keeps the divider with a child that item animations are
                // moving. In a horizontal list, the divider fills the right end of the gap.
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - size, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
        c.restore();
    }
}
