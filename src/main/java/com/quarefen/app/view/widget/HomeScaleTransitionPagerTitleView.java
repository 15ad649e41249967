/*
 * Scales a title between 0.8 and full size in step with the pager's scroll progress, on top of the
 * colour transition that the parent class applies.
 */
package com.quarefen.app.view.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 行情首页的标题：选中的放大到原大小，离开的缩到 0.8，颜色随之渐变
 */
public class HomeScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private static final float MIN_SCALE = 0.8f;

    public HomeScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // An enterPercent of 0.5 gives 0.8 + 0.2 × 0.5 = 0.9, and 1 gives full size.
        setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter, e.g. a leavePercent of 0.25 gives 1 − 0.2 × 0.25 = 0.95.
        setScale(1f + (MIN_SCALE - 1f) * leavePercent);
    }

    private void setScale(float scale) {
        // Both axes scale together so the text keeps its proportions.
        setScaleX(scale);
        setScaleY(scale);
    }
}
