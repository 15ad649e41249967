/*
 * Draws a horizontal bar split into a colored left part, a colored right part and, when a third
 * fraction is set, a middle part between them, each with a slanted edge. setPercent stores the
 * fractions and requests a redraw. onDraw reloads the two side colors from a stored preference,
 * then paints each part by clipping the canvas to a path and stroking one thick line through the
 * clip. onSizeChanged sets the stroke thickness from the view height.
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
import com.quarefen.app.utils.SharedPreferencesUtil;

/**
 * 按比例绘制红、绿两段（及可选的中间段）斜切线条
 */

public class RedGreenLine extends View {
    /**
     * Shared by every segment, with its color switched per segment. The square cap lets each line
     * reach past its endpoints, so the clip path, not the line, decides where a segment ends.
     */
    private Paint mPaint;
    private Path mPath = new Path();
    /**
     * Width in pixels of each gap beside the middle part, and the stroke width of the white
     * separator.
     */
    private float mSpaceSpan = 6.0f;
    /**
     * Equals the view height. It is both the stroke width and the horizontal run of each slanted
     * edge, so every slant drops one pixel per pixel of run.
     */
    private float mLineWidth;
    /**
     * Fractions of the measured width; they stay 0 until setPercent passes a positive value.
     */
    private float mRedPartPercent;
    private float mGreenPartPercent;
    /**
     * Only compared with zero to pick a layout; the middle part's width comes from what red and
     * green leave over.
     */
    private float mOtherPartPercent;
    private Paint mSpaceLinePaint;
    private Context mContext;
    private int color1;
    private int color2;
    private int type;
    private int color3;

    public RedGreenLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public RedGreenLine(Context context) {
        this(context, null, 0);
        mContext=context;
    }

    public RedGreenLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext=context;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke as thick as the view is tall, drawn at y = h/2, covers the full height.
        mLineWidth = h;
        mPaint.setStrokeWidth(mLineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colors are reread on every draw, so a changed preference shows on the next redraw.
        setGreenAndRed();
        drawSkewSegment(canvas);
    }

    private void drawSkewSegment(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The first clip runs from (0,0) to (width*red, 0), then diagonally down-left by the
        // height, then to the bottom-left corner. For example, width 200, height 10 and red 0.4
        // give (0,0), (80,0), (70,10), (0,10).
        mPath.reset();
        mPath.lineTo(width * mRedPartPercent, 0);
        mPath.rLineTo(-mLineWidth, mLineWidth);
        mPath.lineTo(0, height);
        mPath.close();

        canvas.save();
        canvas.clipPath(mPath);
        mPaint.setColor(color1);
        canvas.drawLine(mLineWidth / 2, mLineWidth / 2, getMeasuredWidth(), mLineWidth / 2, mPaint);
        canvas.restore();

        // Mirrors the first clip from the right edge. For example, width 200, height 10 and green
        // 0.5 give (200,0), (100,0), (90,10), (200,10).
        mPath.reset();
        mPath.moveTo(width, 0);
        mPath.rLineTo(-width * mGreenPartPercent, 0);
        mPath.rLineTo(-mLineWidth, mLineWidth);
        mPath.lineTo(width, mLineWidth);
        mPath.close();
        canvas.save();
        canvas.clipPath(mPath);
        mPaint.setColor(color2);
        canvas.drawLine(0, mLineWidth / 2, getMeasuredWidth() - mLineWidth / 2, mLineWidth / 2, mPaint);
        canvas.restore();

        // With no middle part, a white slanted line is stroked along the left part's diagonal
        // edge, from (width*red, 0) to (width*red - height, height).
        if (mOtherPartPercent == 0) {
            drawSpaceLine(canvas, mRedPartPercent * width, 0, mRedPartPercent * width - mLineWidth, mLineWidth);
        } else {
            // The middle part takes the leftover width minus one gap on each side. For example,
            // width 200, red 0.4 and green 0.3 give 200 - 80 - 60 - 12 = 48, so its top edge runs
            // from 86 to 134 and the right part starts at 140.
            float remain = width - width * mRedPartPercent - width * mGreenPartPercent - mSpaceSpan * 2;

            mPath.reset();
            mPath.moveTo(width * mRedPartPercent + mSpaceSpan, 0);
            mPath.rLineTo(remain, 0);
            mPath.rLineTo(-mLineWidth, mLineWidth);
            mPath.rLineTo(-remain, 0);
            mPath.close();
            canvas.save();
            canvas.clipPath(mPath);
            mPaint.setColor(color3);
            canvas.drawLine(0, mLineWidth / 2, getMeasuredWidth() - mLineWidth / 2, mLineWidth / 2, mPaint);
            canvas.restore();
        }
    }

    private void drawSpaceLine(Canvas canvas, float startx, float starty, float stopx, float stopy) {
        // The white separator paint is created on first use only.
        if (mSpaceLinePaint == null) {
            mSpaceLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mSpaceLinePaint.setColor(Color.WHITE);
            mSpaceLinePaint.setStrokeWidth(mSpaceSpan);
        }
        canvas.drawLine(startx, starty, stopx, stopy, mSpaceLinePaint);
    }

    public void setPercent(float redPercent, float greenPercent, float otherPercent) {
        // A sum over 1 is rejected before anything is stored. A zero or negative value leaves the
        // earlier fraction in place.
        if (redPercent + greenPercent + otherPercent > 1) {
            throw new IllegalArgumentException("参数之和大于1");
        }
        if (redPercent > 0) {
            mRedPartPercent = redPercent;
        }
        if (greenPercent > 0) {
            mGreenPartPercent = greenPercent;
        }
        if (otherPercent > 0) {
            mOtherPartPercent = otherPercent;
        }
        // postInvalidate allows this setter to be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setGreenAndRed() {
        // Preference value 0 puts chart_red on the left and chart_green on the right; any other
        // value swaps them.
        if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type",0)==0){
            color1= ContextCompat.getColor(mContext, R.color.chart_red);
            color2= ContextCompat.getColor(mContext,R.color.chart_green);
        }else {
            color1= ContextCompat.getColor(mContext,R.color.chart_green);
            color2= ContextCompat.getColor(mContext,R.color.chart_red);
        }
        color3= ContextCompat.getColor(mContext,R.color.color_new_sub_content);
    }
}
