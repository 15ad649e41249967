/*
 * Adds spacing around RecyclerView items from a single base offset. It puts a top gap on every
 * item and a wider left gap only on items at odd adapter positions.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int mItemOffset;

    public SpaceItemDecoration(int itemOffset){
        mItemOffset = itemOffset;
    }

    public SpaceItemDecoration(Context context, int itemOffsetId){
        // Resolves the dimension resource to whole pixels once, so later offsets are plain integer
        // multiples.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect,View view,RecyclerView parent,RecyclerView.State state){
        super.getItemOffsets(outRect,view,parent,state);
        // With an offset of 5 px, position 1 gets left 20 and top 10, and position 2 gets top 10
        // only. An item with no adapter position (-1) also counts as odd, since -1 % 2 is -1.
        if (parent.getChildAdapterPosition(view) % 2 != 0){
            // 奇数位置左边留空
            outRect.left = 4 * mItemOffset;
        }

        outRect.top =  2 * mItemOffset;//顶部间隔
    }
}
