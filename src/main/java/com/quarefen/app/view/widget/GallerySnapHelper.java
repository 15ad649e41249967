/*
 * Snaps a horizontal list so an item's start lines up with the start of the list's padded area,
 * instead of centring it as LinearSnapHelper does. findSnapView picks the first visible item or
 * the next one, depending on how much of the first still shows. calculateDistanceToFinalSnap gives
 * the scroll that brings that item's start to the edge. Layout managers that do not scroll
 * horizontally get the parent's centring.
 */
package com.quarefen.app.view.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 画廊式对齐：滑动停止后把一项对齐到列表起始边
 */
public class GallerySnapHelper extends LinearSnapHelper {

    private OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = getHelper(layoutManager);
        // The distance is positive when the item starts past the padded start, so the list scrolls
        // forward; e.g. an item starting at 40 with padding 16 scrolls by 24.
        return new int[]{helper.getDecoratedStart(targetView) - helper.getStartAfterPadding(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // 已滑到最后一项时不再对齐，避免末项回弹
        if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        View firstView = manager.findViewByPosition(first);
        OrientationHelper helper = getHelper(layoutManager);
        // 第一项露出过半则对齐它，否则对齐下一项
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        // findViewByPosition returns null when that position has no attached view.
        return manager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is cached and rebuilt only when a different layout manager is passed.
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
