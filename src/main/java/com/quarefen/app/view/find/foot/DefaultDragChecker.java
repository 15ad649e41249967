/*
 * Decides whether a view has reached its far end, so a drag may begin. A RecyclerView counts only
 * when the last adapter item is completely visible. A HorizontalScrollView counts when it is
 * scrolled to its right edge. Any other view always passes.
 */
package com.quarefen.app.view.find.foot;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.quarefen.app.view.find.listener.IDragChecker;

public class DefaultDragChecker implements IDragChecker {

    @Override
    public boolean canDrag(View directView) {
        // The RecyclerView test depends on its layout manager and adapter count, so it is handled
        // by recyclerBottom.
        if (directView instanceof RecyclerView) {
            return recyclerBottom((RecyclerView) directView);
        }
        if (directView instanceof HorizontalScrollView) {
            HorizontalScrollView scrollView = (HorizontalScrollView) directView;
            View directChild = scrollView.getChildAt(0);
            // What is left of the child to the right of the scroll offset must fit in the visible
            // width. With a child of 1000, a view of 400 and scrollX 600, that is 400 <= 400,
            // which is true; at scrollX 500 it is 500 > 400, which is false.
            return directChild.getMeasuredWidth() - directView.getScrollX() <= directView.getMeasuredWidth();
        }
        return true;
    }

    /**
     * 判断RecyclerView是否已滑动到底部
     */
    private boolean recyclerBottom(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A missing or empty adapter blocks the drag instead of treating an empty list as already
        // at its end.
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }

        int lastVisibleItemPos = 0;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager || manager instanceof LinearLayoutManager){
            if (manager instanceof GridLayoutManager) {
                lastVisibleItemPos = ((GridLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            } else if (manager instanceof LinearLayoutManager) {
                lastVisibleItemPos = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            }
        }else if(manager instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) manager;
            int spanCount = staggeredManager.getSpanCount();
           int[] lastVisibles = new int[spanCount];
            staggeredManager.findLastCompletelyVisibleItemPositions(lastVisibles);
            // Several columns can each hold a last fully visible item, so the furthest one wins.
            // With 2 spans reporting [8, 9], the result is 9. A span with no fully visible item
            // reports -1 and loses to any real position.
            int max = lastVisibles[0];
            for(int i=0;i<spanCount;i++){
                if(lastVisibles[i]>max){
                    max = lastVisibles[i];
                }
            }
            lastVisibleItemPos = max;
        }else{
            // Any other layout manager makes canDrag throw rather than return a value.
            throw new IllegalArgumentException("still not support other LayoutManager");
        }
        // This is true only when the last completely visible index is the adapter's final index.
        // For example, 20 items need position 19.
        return lastVisibleItemPos == adapter.getItemCount() - 1;
    }
}
