/*
 * Caps a NestedScrollView's height: the constructors given attributes read a maximum from the
 * MyScrollView styleable once, and onMeasure then swaps the parent's height spec for an AT_MOST
 * spec of that size whenever it is positive.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

import com.quarefen.app.R;

/**
 * NestedScrollView whose height can be capped by a maximum height attribute.
 */
class MyNestedScrollView extends NestedScrollView {

    private int mMaxHeight;

    public MyNestedScrollView(Context context) {
        super(context);

    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);

        // Reads index 0 of the styleable and falls back to 0. MATCH_PARENT and WRAP_CONTENT come
        // back as negative values, so they leave the height uncapped, as do a missing attribute
        // and the one-argument constructor.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hSpec;
        if (mMaxHeight > 0) {
            hSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            hSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, hSpec);
    }
}
