// Stand-in for ezy.ui.view.BadgeButton: a button that draws a red dot at its top-right corner while its badge is visible.
package ezy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class BadgeButton extends Button {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mBadgeVisible;

    public BadgeButton(Context context) {
        this(context, null);
    }

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
    }

    public void setBadgeVisible(boolean visible) {
        mBadgeVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeVisible) {
            float r = 3 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - getPaddingRight() / 2f - r, getPaddingTop() / 2f + r, r, mPaint);
        }
    }
}
