/*
 * Draws a current-price marker on the main chart: a horizontal line at the latest price, clamped
 * to the visible main range, and a boxed price label at the right edge. drawTranslated stores the
 * price in mCurrentPrice and drawText reads it, so the label shows whatever price drawTranslated
 * last received. Before any such call the stored price is 0, which formats to an empty string. The
 * label area's width is reserved once, from a measured sample string.
 */
package com.github.zaldavex.kchartlib.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.chart.BaseKChartView;
import com.github.zaldavex.kchartlib.chart.base.IChartDraw;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;

import java.text.DecimalFormat;

public class CurrentPriceDraw implements IChartDraw<Float> {
    private Context mContext;
    private Paint mCurrentPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCurrentPriceTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBgTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCurrentPrice;
    private float mMaxTextWidth;
    private Rect mTextBounds;

    public CurrentPriceDraw(BaseKChartView view) {
        mContext = view.getContext();
        mCurrentPricePaint.setStrokeWidth(1f);
        mCurrentPricePaint.setColor(mContext.getResources().getColor(R.color.color_text_bg_stroke));
        mCurrentPricePaint.setStyle(Paint.Style.FILL);

        mCurrentPriceTextPaint.setTextSize(28);
        mCurrentPriceTextPaint.setColor(mContext.getResources().getColor(R.color.chart_text));

        mBgTextPaint.setStrokeWidth(2f);

        // Width of a ten-character sample at text size 28. The line stops this far from the right
        // edge, and the label box starts there.
        mMaxTextWidth = mCurrentPriceTextPaint.measureText("0.00000000");

        mTextBounds = new Rect();
    }

    public float getMaxTextWidth() {
        return mMaxTextWidth;
    }

    @Override
    public void drawTranslated(Float lastPoint, Float curPoint, float lastX, float curX, Canvas canvas, BaseKChartView view, int position) {
        mCurrentPrice = curPoint;
        float maxValue = view.getMainMaxValue();
        float minValue = view.getMainMinValue();
        float value = curPoint;
        // keep the line inside the visible range of the main chart
        if (curPoint > maxValue) {
            value = maxValue;
        } else if (curPoint < minValue) {
            value = minValue;
        }
        // The line sits at the y of the clamped value. For example, with a visible max of 50 and a
        // price of 60, it is drawn at the y of 50.
        canvas.drawLine(0, view.getMainY(value),
                view.getWidth() - mMaxTextWidth, view.getMainY(value), mCurrentPricePaint);
    }

    @Override
    public void drawText(Canvas canvas, BaseKChartView view, int position, float x, float y) {
        String text = floatToString(mCurrentPrice);
        float textWidth = mCurrentPriceTextPaint.measureText(text);
        mBgTextPaint.setStyle(Paint.Style.FILL);
        mBgTextPaint.setColor(mContext.getResources().getColor(R.color.color_text_bg_stroke_n));
        // The box is 50 px tall, centred on y, and runs from the reserved width's left edge to 5
        // px before the view's right edge. It is filled first, then outlined in the same color.
        canvas.drawRect(view.getWidth() - mMaxTextWidth, y - 25,
                view.getWidth() - 5, y + 25, mBgTextPaint);
        mBgTextPaint.setStyle(Paint.Style.STROKE);
        mBgTextPaint.setColor(mContext.getResources().getColor(R.color.color_text_bg_stroke_n));
        canvas.drawRect(view.getWidth() - mMaxTextWidth, y - 25,
                view.getWidth() - 5, y + 25, mBgTextPaint);

        Paint.FontMetrics fm = mCurrentPriceTextPaint.getFontMetrics();
        mCurrentPriceTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        // baseline that centers the text vertically on y
        float dis = (fm.bottom - fm.top) / 2 - fm.bottom + y;
        // Centres the measured text within the reserved width. For example, a view width of 1000,
        // mMaxTextWidth of 120 and text width of 60 give 57.5 - 30 + 880 = 907.5.
        canvas.drawText(floatToString(mCurrentPrice), (mMaxTextWidth - 5) / 2 - textWidth / 2 + view.getWidth() - mMaxTextWidth, dis, mCurrentPriceTextPaint);
    }

    @Override
    public float getMaxValue(Float point) {
        // The range contribution is the price itself, so max and min are equal.
        return point;
    }

    @Override
    public float getMinValue(Float point) {
        return point;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return null;
    }

    public String floatToString(float num) {
        // Fraction digits shrink as magnitude grows: 0.005 keeps up to 8, 12.34 up to 4, 250.1 up
        // to 3 and 1500.5 up to 2. Zero, negative values and NaN match no branch and return "".
        if (num > 0 && num < 0.01) {
            return doubleFormat(num, 8);
        } else if (num >= 0.01 && num < 100) {
            return doubleFormat(num, 4);
        } else if (num >= 100 && num < 1000) {
            return doubleFormat(num, 3);
        } else if (num >= 1000) {
            return doubleFormat(num, 2);
        }
        return "";
    }

    public String doubleFormat(double doul, int num) {
        try {
            // "#0.0" forces at least one integer and one fraction digit, so 1500 becomes "1500.0".
            // The maximum fraction digits then cap rounding, so 12.3456789 with 4 becomes
            // "12.3457".
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            decimalFormat.setMaximumFractionDigits(num);
            return decimalFormat.format(doul);
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure, falls back to the double's full-precision string.
            return String.valueOf(doul);
        }

    }
}
