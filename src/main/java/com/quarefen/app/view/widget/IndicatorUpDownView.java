/*
 * Draws a sort header: the TextView's text with two small triangles to its right, one pointing up
 * and one pointing down. The public setters only change mState and invalidate. onDraw reads mState
 * and colours the up triangle for STATE_UP and the down triangle for STATE_DOWN, leaving both in
 * the normal colour for any other value. The constructor adds right padding so the triangles have
 * room beside the text.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 排序表头：文字右边一对上下箭头。状态 0 不排序（两个箭头灰），1 降序（下箭头亮），2 升序（上箭头亮）
 */
public class IndicatorUpDownView extends TextView {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_DOWN = 1;
    public static final int STATE_UP = 2;

    private static final int COLOR_NORMAL = Color.parseColor("#C0C4CC");
    private static final int COLOR_SELECTED = Color.parseColor("#FFB100");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mArrow;
    private int mState = STATE_DEFAULT;

    public IndicatorUpDownView(Context context) {
        this(context, null);
    }

    public IndicatorUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Arrow unit of 4dp in pixels. Each triangle's half-width and vertical offsets are
        // multiples of it.
        mArrow = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_VERTICAL);
        // Adds 3 units (12dp) of right padding. The triangles are centred 1.5 units past the text
        // and reach 1 unit to each side, so they end 2.5 units past it.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) (mArrow * 3), getPaddingBottom());
    }

    public void setTextString(String text) {
        setText(text);
    }

    public void setDefaultImg() {
        setState(STATE_DEFAULT);
    }

    public void setDownImg() {
        setState(STATE_DOWN);
    }

    public void setUpImg() {
        setState(STATE_UP);
    }

    public int getState() {
        return mState;
    }

    private void setState(int state) {
        mState = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Right edge of the text. It is clamped to the content area, so when the text is wider
        // than the view the triangles do not start beyond the right padding.
        float textRight = Math.min(getWidth() - getPaddingRight(),
                getCompoundPaddingLeft() + getPaint().measureText(getText().toString()));
        float cx = textRight + mArrow * 1.5f;
        float cy = getHeight() / 2f;
        // 上箭头
        mPath.reset();
        // Up triangle has its base 0.3 units above centre and its apex 1.3 units above. The down
        // triangle mirrors it, which leaves a 0.6-unit gap between them.
        mPath.moveTo(cx - mArrow, cy - mArrow * 0.3f);
        mPath.lineTo(cx + mArrow, cy - mArrow * 0.3f);
        mPath.lineTo(cx, cy - mArrow * 1.3f);
        mPath.close();
        mPaint.setColor(mState == STATE_UP ? COLOR_SELECTED : COLOR_NORMAL);
        canvas.drawPath(mPath, mPaint);
        // 下箭头
        mPath.reset();
        mPath.moveTo(cx - mArrow, cy + mArrow * 0.3f);
        mPath.lineTo(cx + mArrow, cy + mArrow * 0.3f);
        mPath.lineTo(cx, cy + mArrow * 1.3f);
        mPath.close();
        mPaint.setColor(mState == STATE_DOWN ? COLOR_SELECTED : COLOR_NORMAL);
        canvas.drawPath(mPath, mPaint);
    }
}
