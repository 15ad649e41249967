/*
 * Draws the pager indicator as a filled block spanning the whole width of the current title, with
 * corner radii that can differ per title. onPositionDataProvide stores the titles' bounds.
 * onPageScrolled interpolates the block's edges between the current and next title and records
 * which title it is mostly over. onDraw then fills that rectangle with the first colour, rounded
 * with that title's radii, and does not call super.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 铺满整个标题的色块指示器，每个标题可有各自的四角圆角（radiusArrays[i] 为 Path.addRoundRect 的 8 个半径）
 */
public class CustomerLinePagerIndicator extends LinePagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mHeight;
    private float[][] mRadiusArrays;
    private List<PositionData> mPositions;
    private int mPosition;

    public CustomerLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void setLineHeight(float lineHeight) {
        super.setLineHeight(lineHeight);
        // Kept here because the block is drawn from the view's bottom edge upward by this many
        // pixels.
        mHeight = lineHeight;
    }

    public void setRadiusArrays(float[][] radiusArrays) {
        mRadiusArrays = radiusArrays;
    }

    @Override
    public void setColors(Integer... colors) {
        super.setColors(colors);
        if (colors.length > 0) {
            // Only the first colour is used; the block does not blend between colours.
            mPaint.setColor(colors[0]);
        }
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        super.onPositionDataProvide(dataList);
        mPositions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Until position data arrives, mRect stays empty and nothing visible is drawn.
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        PositionData current = mPositions.get(Math.min(Math.max(position, 0), mPositions.size() - 1));
        // Both indexes are clamped to the list, so on the last page current and next are the same
        // title and the block stays on it.
        PositionData next = mPositions.get(Math.min(Math.max(position + 1, 0), mPositions.size() - 1));
        // The radii switch at the halfway point, e.g. offset 0.3 from page 2 keeps title 2's
        // corners, while 0.6 takes title 3's.
        mPosition = positionOffset < 0.5f ? position : position + 1;
        // This is linear interpolation, e.g. a left edge of 0, a next left of 200 and offset 0.25
        // give 50.
        float left = current.mLeft + (next.mLeft - current.mLeft) * positionOffset;
        float right = current.mRight + (next.mRight - current.mRight) * positionOffset;
        mRect.set(left, getHeight() - mHeight, right, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        if (mRadiusArrays != null && mRadiusArrays.length > 0) {
            // The index wraps by the array length, so fewer radius arrays than titles are reused
            // in turn; with none, square corners are drawn.
            mPath.addRoundRect(mRect, mRadiusArrays[Math.abs(mPosition) % mRadiusArrays.length], Path.Direction.CW);
        } else {
            mPath.addRect(mRect, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
