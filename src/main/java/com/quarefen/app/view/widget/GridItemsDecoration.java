/*
 * Splits spacing among a grid's columns so every column gets the same total horizontal offset, and
 * adds top and bottom space by row. The column is the position modulo the span count, which treats
 * each item as one span; managers other than GridLayoutManager count as one column.
 */
package com.quarefen.app.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：列与行之间留 spacing 像素，includeEdge 时四周也留
 */
public class GridItemsDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;

    public GridItemsDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30, 3 columns and edges, columns 0, 1 and 2 get left 30, 20 and 10 and
            // right 10, 20 and 30, so neighbours are 30 apart and each column totals 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top space, because each item's bottom space provides the
            // rest.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, spacing 30 and 3 columns give left 0, 10 and 20 and right 20, 10 and
            // 0, so the gaps between columns are still 30 and the outer sides get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row after the first gets top space, so rows are separated but the outer top
            // and bottom get none.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
