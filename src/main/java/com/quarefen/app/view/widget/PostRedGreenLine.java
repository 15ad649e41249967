/*
 * Draws a bar split into a left part, a right part and an optional middle part, each sized as a
 * fraction of the width. setPercent stores the fractions and schedules a redraw. onDraw resolves
 * the three colors, then draws each part by clipping to a quadrilateral with a 45-degree slanted
 * edge and stroking a thick horizontal line through it. The bar height comes from onSizeChanged.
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

public class PostRedGreenLine extends View {
    /**
     * 线条线段的画笔
     */
    private Paint mPaint;
    /**
     * 用于对线条的路径勾勒
     */
    private Path mPath;
    /**
     * 线条的宽高
     */
    private float mLineHeight;
    /**
     * 线条的间隔
     */
    private float mSpaceSpan = 6;
    /**
     * 用于绘制间隔线条的画笔
     */
    private Paint mSpaceLinePaint;
    /**
     * 绿色部分的百分比
     */
    private float mGreenPartPercent;
    /**
     * 其他部分的百分比
     */
    private float mOtherPartPercent;
    /**
     * 红色部分的百分比
     */
    private float mRedPartPercent;
    Context mContext;
    private int color1;
    private int color2;
    private int color3;
    private int type;

    /**
     * The other constructors delegate here, so the path and paint exist before any size change or
     * draw.
     */
    public PostRedGreenLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public PostRedGreenLine(Context context) {
        this(context, null, 0);
        mContext = context;
    }

    public PostRedGreenLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The height doubles as the slant offset, which gives 45-degree edges. It stays 0 until
        // the first size change.
        mLineHeight = h;
        mPaint.setStrokeWidth(mLineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setGreenAndRed();
        drawSkewSegment(canvas);
    }

    /**
     * 绘制斜边线条
     *
     * @param canvas 画板对象
     */
    private void drawSkewSegment(Canvas canvas) {
        //获取画布宽度
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        //清空坐标信息
        mPath.reset();
        // After reset the path starts at (0,0). With width 200, height 10 and left fraction 0.4 it
        // traces (0,0), (80,0), (70,10), (0,10).
        mPath.lineTo(measuredWidth * mRedPartPercent, 0);
        mPath.rLineTo(-mLineHeight, mLineHeight);
        mPath.lineTo(0, measuredHeight);
        mPath.close();
        //对画布进行裁剪,裁剪出部分
        canvas.save();
        canvas.clipPath(mPath);
        //绘制第一次平行线段
        mPaint.setColor(color1);
        // These settings replace the stroke width and cap set earlier and stay on mPaint. Later
        // segments and later draws therefore use a 30-pixel round stroke, and the clip decides
        // what shows.
        mPaint.setStrokeWidth(30);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(mLineHeight / 2, mLineHeight / 2, getMeasuredWidth(), mLineHeight / 2, mPaint);
        //销毁裁剪去
        canvas.restore();
        //清空坐标信息
        mPath.reset();
        //设置第二次线段要画的大小
        mPath.moveTo(measuredWidth, 0);
        // This mirrors the left part from the right edge. A right fraction of 0.5 gives the clip
        // (200,0), (100,0), (90,10), (200,10).
        mPath.rLineTo(-measuredWidth * mGreenPartPercent, 0);
        mPath.rLineTo(-mLineHeight, mLineHeight);
        mPath.lineTo(measuredWidth, mLineHeight);
        mPath.close();
        //对第二次线段的画布进行裁剪,并且绘制斜线
        canvas.save();
        canvas.clipPath(mPath);
        mPaint.setColor(color2);
        canvas.drawLine(0, mLineHeight / 2, getMeasuredWidth() - mLineHeight / 2, mLineHeight / 2, mPaint);
        //销毁裁剪区域
        canvas.restore();
        //绘制线段的间隔
        if (mOtherPartPercent == 0) {
            // With no middle part, a white line of width mSpaceSpan runs along the left part's
            // slanted edge, from (80,0) to (70,10) in the example above.
            drawSpaceLine(canvas, measuredWidth * mRedPartPercent, 0, measuredWidth * mRedPartPercent - mLineHeight, mLineHeight);
        } else {
            //计算第三部分的线条长度,不绘制绿、红、间隔线条范围
            float lineSpan = measuredWidth - mRedPartPercent * measuredWidth - mGreenPartPercent * measuredWidth - mSpaceSpan * 2;
            //清空坐标信息
            mPath.reset();
            // Take width 200, fractions 0.3, 0.5 and 0.2 and a 6-pixel gap. Then lineSpan is
            // 200-60-100-12=28, the clip runs (66,0), (94,0), (84,10), (56,10), and 6-pixel gaps
            // remain on both sides.
            mPath.moveTo(measuredWidth * mRedPartPercent + mSpaceSpan, 0);
            mPath.rLineTo(lineSpan, 0);
            mPath.rLineTo(-mLineHeight, mLineHeight);
            mPath.rLineTo(-lineSpan, 0);
            mPath.close();
            canvas.save();
            canvas.clipPath(mPath);
            mPaint.setColor(color3);
            canvas.drawLine(0, mLineHeight / 2, getMeasuredWidth() - mLineHeight / 2, mLineHeight / 2, mPaint);
            canvas.restore();
        }
    }

    /***
     * 绘制不同颜色之间的间距
     * @param canvas 画布
     * @param startX 直线X轴起始点
     * @param startY 直线Y轴起始点
     * @param stopX  直线X轴结束点
     * @param stopY  直线Y轴结束点
     */
    private void drawSpaceLine(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        // Built once on first use; it takes mSpaceSpan as its stroke width.
        if (null == mSpaceLinePaint) {
            mSpaceLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mSpaceLinePaint.setColor(Color.WHITE);
            mSpaceLinePaint.setStrokeWidth(mSpaceSpan);
        }
        canvas.drawLine(startX, startY, stopX, stopY, mSpaceLinePaint);
    }

    /**
     * 对线条各部分百分比进行赋值,并且刷新视图
     *
     * @param redPartPercent   红色部分百分比
     * @param greenPartPercent 绿色部分百分比
     * @param otherPartPercent 其他部分百分比
     */
    public void setPercent(float redPartPercent, float greenPartPercent, float otherPartPercent) {
        // The sum is checked on the raw arguments. After that, a negative argument is skipped and
        // leaves that part's previous fraction in place.
        if (redPartPercent + greenPartPercent + otherPartPercent > 1) {
            throw new IllegalArgumentException("参数之和大于1");
        }
        if (redPartPercent >= 0) {
            mRedPartPercent = redPartPercent;
        }
        if (greenPartPercent >= 0) {
            mGreenPartPercent = greenPartPercent;
        }
        if (otherPartPercent >= 0) {
            mOtherPartPercent = otherPartPercent;
        }
        // postInvalidate allows this call from off the UI thread.
        postInvalidate();

    }

    public void setGreenAndRed() {
        color1 = ContextCompat.getColor(mContext, R.color.color_E44D66);
        color2 = ContextCompat.getColor(mContext, R.color.color_machine_blue);
        color3 = ContextCompat.getColor(mContext, R.color.color_white);

    }
}
