/*
 * Radio button that pushes its right compound drawable to the far edge by recomputing the drawable
 * padding on every layout. It can be built only from XML, and its context must be an Activity.
 */
package com.quarefen.app.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class CustomRadioButton extends AppCompatRadioButton {
    Activity activity;

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Paint paint = new Paint();
        paint.setTextSize(dm.density * 16);
        int textWidth = (int) paint.measureText(getText(), 0, getText().length());
        Drawable[] ds = this.getCompoundDrawables();
        Drawable d = ds[2];
        int imageWidth = d.getIntrinsicWidth();
        int padding = getWidth() - textWidth - imageWidth;
        setCompoundDrawablePadding(padding);
    }
}
