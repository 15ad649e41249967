/*
 * Toggles between the collapsed line count and unlimited lines on each click, and reports the new
 * state to an optional listener. The collapsed count comes from android:maxLines in the layout
 * attributes, or 3 when none is set.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 点击展开/收起的简介；折叠时显示 android:maxLines 行（默认 3 行）
 */
public class ExpandableTextView extends TextView implements View.OnClickListener {

    private int mCollapsedLines = 3;
    private boolean mExpanded;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requests only maxLines, so index 0 of the TypedArray is that attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
        mCollapsedLines = a.getInt(0, mCollapsedLines);
        // recycle comes after the value is read, since the array must not be used afterwards.
        a.recycle();
        setMaxLines(mCollapsedLines);
        // The view is its own click listener, so a later setOnClickListener call would replace the
        // toggle.
        setOnClickListener(this);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mExpanded = !mExpanded;
        // Integer.MAX_VALUE lifts the limit so every line shows.
        setMaxLines(mExpanded ? Integer.MAX_VALUE : mCollapsedLines);
        if (mListener != null) {
            mListener.onExpandStateChanged(this, mExpanded);
        }
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
