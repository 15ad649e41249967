/*
 * Implements MagicIndicator's IPagerIndicator by drawing one Drawable under the tab titles.
 * onPositionDataProvide stores the title positions. onPageScrolled interpolates a left and a right
 * edge between the current and the next title according to the mode. onDraw gives the drawable
 * that span, placed above the bottom offset.
 */
package com.quarefen.app.view.widget.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 用一张图做的指示器：图片画在当前标题下方，随翻页滑动
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    /** 图片与标题同宽 */
    public static final int MODE_MATCH_EDGE = 0;
    /** 图片与标题文字同宽 */
    public static final int MODE_WRAP_CONTENT = 1;
    /** 图片宽为 drawableWidth，居中 */
    public static final int MODE_EXACTLY = 2;

    /**
     * MODE_MATCH_EDGE unless setMode changes it; any value other than the two other constants
     * behaves like it.
     */
    private int mMode = MODE_MATCH_EDGE;
    private Drawable mIndicatorDrawable;
    private float mDrawableHeight;
    private float mDrawableWidth;
    private float mYOffset;
    private List<PositionData> mPositions;
    private float mLeft;
    private float mRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
    }

    public void setDrawableHeight(float drawableHeight) {
        mDrawableHeight = drawableHeight;
    }

    public void setDrawableWidth(float drawableWidth) {
        mDrawableWidth = drawableWidth;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no positions yet, the previous edges are kept and nothing is redrawn.
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        // Both indices are clamped, so on the last page next is the same title and positionOffset
        // no longer moves the edges.
        PositionData current = mPositions.get(Math.min(Math.max(position, 0), mPositions.size() - 1));
        PositionData next = mPositions.get(Math.min(Math.max(position + 1, 0), mPositions.size() - 1));
        // Linear interpolation: current left 100, next left 300, offset 0.25 gives 100 + 200 ×
        // 0.25 = 150.
        mLeft = left(current) + (left(next) - left(current)) * positionOffset;
        mRight = right(current) + (right(next) - right(current)) * positionOffset;
        invalidate();
    }

    private float left(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) {
            return d.mContentLeft;
        }
        if (mMode == MODE_EXACTLY) {
            // Centres a fixed width in the title: title 100..300 with width 40 gives left 100 +
            // (200 − 40)/2 = 180 and right 220.
            return d.mLeft + ((d.mRight - d.mLeft) - mDrawableWidth) / 2;
        }
        return d.mLeft;
    }

    private float right(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) {
            return d.mContentRight;
        }
        if (mMode == MODE_EXACTLY) {
            // Derived from left so the span always equals mDrawableWidth in this mode.
            return left(d) + mDrawableWidth;
        }
        return d.mRight;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both edges start at 0, so nothing is drawn until onPageScrolled has set a positive span.
        if (mIndicatorDrawable == null || mRight <= mLeft) {
            return;
        }
        // The bottom edge is lifted by mYOffset and the top is bottom minus mDrawableHeight; the
        // float edges are truncated to int for setBounds.
        int bottom = (int) (getHeight() - mYOffset);
        mIndicatorDrawable.setBounds((int) mLeft, (int) (bottom - mDrawableHeight), (int) mRight, bottom);
        mIndicatorDrawable.draw(canvas);
    }
}
