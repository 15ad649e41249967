/*
 * Draws a horizontal bar split into a red part starting at the left edge, a green part starting at
 * the right edge and an optional white middle part, each with a slanted edge. setPercent stores
 * the three fractions and asks for a redraw, and onSizeChanged makes the stroke as thick as the
 * view is tall. onDraw reloads the colours and then paints each part by clipping one full-width
 * thick line to a different path. When the middle fraction is zero, a thin white line is drawn
 * along the red part's slanted edge instead.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.quarefen.app.R;

public class SquareRedGreenLine extends View {

    private Paint mPaint;
    private Path mPath = new Path();
    private Paint mSpaceLinePaint;

    /**
     * Equals the view height after onSizeChanged. It is both the stroke width and the horizontal
     * run of every slanted edge, so each slant drops one pixel per pixel across, at 45 degrees.
     */
    private float mLineWidth;
    /**
     * Pixel gap on each side of the middle part, and the stroke width of the white separator line.
     */
    private float mSpaceSpan = 6;
    private int color1, color2, color3;
    private Context mContext;
    //红色部分比例
    private float mRedPartPercent;
    //绿色部分比例
    private float mGreenPartPercent;
    //其余部分比例
    private float mOtherPartPercent;
    private int type;

    public SquareRedGreenLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);

    }

    public SquareRedGreenLine(Context context) {
        this(context, null, 0);
        mContext = context;
    }

    public SquareRedGreenLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mLineWidth = h;
        mPaint.setStrokeWidth(mLineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setGreenAndRed();
        drawSkewSegment(canvas);
    }


    private void drawSkewSegment(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mPath.reset();
        // Red region: the path starts at the implicit origin (0,0). With width 200, height 10 and
        // red 0.3, it runs to (60,0), slants down to (50,10), then goes to (0,10).
        mPath.lineTo((mRedPartPercent) * (width), 0);
        mPath.rLineTo(-mLineWidth, mLineWidth);
        mPath.lineTo(0, height);
        mPath.close();
        canvas.save();
        //切图
        canvas.clipPath(mPath);
        mPaint.setColor(color1);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The thick line spans the whole width and the clip keeps only the red region. Starting at
        // half the height with a round cap gives the bar a rounded left end.
        canvas.drawLine(mLineWidth / 2, mLineWidth / 2, getMeasuredWidth(), mLineWidth / 2, mPaint);
        canvas.restore();

        mPath.reset();
        mPath.moveTo(width, 0);
        // Green region: with width 200, height 10 and green 0.5, the top edge runs from 200 to 100
        // and the bottom edge from 90 to 200, so its left end slants the same way as the red end.
        mPath.rLineTo(-(width) * (mGreenPartPercent), 0);
        mPath.rLineTo(-mLineWidth, mLineWidth);
        mPath.lineTo(width, mLineWidth);
        mPath.close();
        canvas.save();
        canvas.clipPath(mPath);
        mPaint.setColor(color2);
        canvas.drawLine(0, mLineWidth / 2, getMeasuredWidth() - mLineWidth / 2, mLineWidth / 2, mPaint);
        canvas.restore();

        //other
        if (mOtherPartPercent == 0) {
            // With no middle part, green starts where red ends. A white line mSpaceSpan wide marks
            // the seam along the red slant, for example from (80,0) to (70,10) for red 0.4, width
            // 200 and height 10.
            drawSpaceLine(canvas, (mRedPartPercent) * (width), 0, (mRedPartPercent) * (width) - mLineWidth, mLineWidth);
        } else {
            //剩余区域宽度(需要减去中间空白区域)
            float otherViewWidth = width - (mRedPartPercent) * (width) - (mGreenPartPercent) * (width) - (2 * mSpaceSpan);

            mPath.reset();
            mPath.moveTo((mRedPartPercent) * (width) + mSpaceSpan, 0);
            mPath.rLineTo(otherViewWidth, 0);
            mPath.rLineTo(-mLineWidth, mLineWidth);
            mPath.rLineTo(-otherViewWidth, 0);
            mPath.close();
            canvas.save();
            canvas.clipPath(mPath);
            mPaint.setColor(color3);
            canvas.drawLine(0, mLineWidth / 2, getMeasuredWidth() - mLineWidth / 2, mLineWidth / 2, mPaint);
            canvas.restore();
        }

    }


    private void drawSpaceLine(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        // The paint is built once on first use, so its stroke width keeps the mSpaceSpan value
        // from that moment.
        if (mSpaceLinePaint == null) {
            mSpaceLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mSpaceLinePaint.setColor(Color.WHITE);
            mSpaceLinePaint.setStrokeWidth(mSpaceSpan);
        }
        canvas.drawLine(startX, startY, stopX, stopY, mSpaceLinePaint);
    }

    /**
     * A sum above 1 throws. A value below 0 leaves that part's previous percentage unchanged.
     * postInvalidate allows calls from off the UI thread.
     */
    public void setPercent(float value1, float value2, float value3) {
        if (value1 + value2 + value3 > 1) {
            throw new IllegalArgumentException("参数之和大于1");
        }
        if (value1 >= 0) {
            mRedPartPercent = value1;
        }
        if (value2 >= 0) {
            mGreenPartPercent = value2;
        }
        if (value3 >= 0) {
            mOtherPartPercent = value3;
        }
        postInvalidate();
    }


    /**
     * Resolves the three colours through the stored context. onDraw calls this before every draw,
     * so the colours are set before they are first used.
     */
    public void setGreenAndRed() {
        color1 = ContextCompat.getColor(mContext, R.color.color_E44D66);
        color2 = ContextCompat.getColor(mContext, R.color.color_17A888);
        color3 = ContextCompat.getColor(mContext, R.color.color_white);
    }

}
