/*
 * Gives each RecyclerView item spacing on one side or on all four, chosen by the type string.
 */
package com.quarefen.app.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距。type 为 "right_decoration" 时每项右侧留 space，
 * "bottom_decoration" 时每项下方留 space，其他值四周各留 space。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final String type;
    private final int space;

    public SpacesItemDecoration(String type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if ("right_decoration".equals(type)) {
            // RecyclerView zeroes outRect before asking, so the other sides stay 0.
            outRect.right = space;
        } else if ("bottom_decoration".equals(type)) {
            outRect.bottom = space;
        } else {
            // Each item gets space on every side, so two neighbours end up 2 × space apart.
            outRect.set(space, space, space, space);
        }
    }
}
