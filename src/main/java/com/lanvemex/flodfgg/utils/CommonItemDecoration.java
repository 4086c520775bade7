/*
 * Gives each item offsets from its adapter position and the grid's span count: outer margins on
 * edge columns and rows, and a split gap elsewhere.
 */
package com.lanvemex.flodfgg.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a list or grid, in px: a gap between columns and between rows, and margins around
 * the whole list (the bottom one keeps the last row clear of the tab bar).
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap between columns; each side of an inner edge gets half, so odd values lose 1 px.
     */
    private final int horizontal;
    /**
     * Gap added above every row but the first.
     */
    private final int vertical;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public CommonItemDecoration(int horizontal, int vertical, int left, int top, int right, int bottom) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Any layout manager other than GridLayoutManager counts as one column, so each item gets
        // both the left and the right margin.
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spans;
        // Rounds up: 7 items in 3 columns make 3 rows.
        int rows = (state.getItemCount() + spans - 1) / spans;
        outRect.left = column == 0 ? left : horizontal / 2;
        outRect.right = column == spans - 1 ? right : horizontal / 2;
        outRect.top = position < spans ? top : vertical;
        // With 3 columns and 7 items, position 6 is column 0 of row 2, the last row, so it gets
        // the left and bottom margins and a vertical gap on top.
        outRect.bottom = position / spans == rows - 1 ? bottom : 0;
    }
}
