// Stand-in for ChipsLayoutManager's SpacingItemDecoration: spacing to the right of and below each item.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The whole gap goes to each item's right and bottom, so the first column and row get none
        // on their left and top; the library splits each gap in half on both sides.
        outRect.set(0, 0, mHorizontalSpacing, mVerticalSpacing);
    }
}
