/*
 * Draws labelled stops spaced evenly along a horizontal line, with a round thumb on the current
 * stop, and turns touches into a choice of stop. setString and setCurrentPosition only store and
 * redraw. onDraw and onTouchEvent share pointX, so a drawn stop and the area that hits it always
 * agree. During a drag the thumb snaps to the nearest stop on each event, but the listener hears
 * only when the finger lifts.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 档位滑杆（文章字号 小/中/大）：一条横线上若干档，圆点停在当前档，点或拖到某档即选中并回调
 */
public class SlideSelectView extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mStrings = new String[0];
    private int mCurrentPosition;
    private onSelectListener mListener;

    public SlideSelectView(Context context) {
        this(context, null);
    }

    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#CCCCCC"));
        mLinePaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(dp(14));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mThumbPaint.setColor(Color.parseColor("#FFB100"));
    }

    public void setString(String[] strings) {
        mStrings = strings;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) dp(56), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrings.length == 0) {
            return;
        }
        // Label baselines sit at 35% of the height and the line at 65%, which is about 19.6dp and
        // 36.4dp on a 56dp-tall view.
        float lineY = getHeight() * 0.65f;
        canvas.drawLine(pointX(0), lineY, pointX(mStrings.length - 1), lineY, mLinePaint);
        for (int i = 0; i < mStrings.length; i++) {
            canvas.drawLine(pointX(i), lineY - dp(4), pointX(i), lineY + dp(4), mLinePaint);
            canvas.drawText(mStrings[i], pointX(i), getHeight() * 0.35f, mTextPaint);
        }
        canvas.drawCircle(pointX(mCurrentPosition), lineY, dp(8), mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mStrings.length == 0) {
            return false;
        }
        // Because the comparison is a strict less-than, a touch exactly midway between two stops
        // keeps the lower index.
        int nearest = 0;
        for (int i = 1; i < mStrings.length; i++) {
            if (Math.abs(event.getX() - pointX(i)) < Math.abs(event.getX() - pointX(nearest))) {
                nearest = i;
            }
        }
        if (nearest != mCurrentPosition) {
            setCurrentPosition(nearest);
        }
        // The callback reports the stop under the finger at ACTION_UP, even when that stop was
        // already current before the gesture.
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onSelect(mCurrentPosition);
        }
        return true;
    }

    private float pointX(int index) {
        float margin = dp(24);
        if (mStrings.length < 2) {
            return getWidth() / 2f;
        }
        // With 3 labels, a 300px width and a 24px margin, index 1 sits at 24 + 252 * 1 / 2 = 150.
        // A single label is centred instead, which also avoids dividing by zero.
        return margin + (getWidth() - 2 * margin) * index / (mStrings.length - 1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface onSelectListener {
        void onSelect(int position);
    }
}
