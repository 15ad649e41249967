/*
 * Shows a row of 20dp circular avatars, each one after the first overlapping the one before by
 * 6dp. setData rebuilds the row from the list of image strings on every call and hands each image
 * to GlideUtils for loading.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.quarefen.app.utils.GlideUtils;

import java.util.List;

/**
 * 一排相互叠压的小头像
 */
public class ImageOverlapView extends LinearLayout {

    public ImageOverlapView(Context context) {
        super(context);
    }

    public ImageOverlapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> avatars) {
        // Old avatars are removed so that repeated calls replace the row instead of adding to it.
        removeAllViews();
        int size = dp(20);
        for (int i = 0; i < avatars.size(); i++) {
            CircleImageView avatar = new CircleImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // A negative left margin pulls each avatar back over the previous one, and later
            // children are drawn on top.
            params.leftMargin = i == 0 ? 0 : -dp(6);
            addView(avatar, params);
            GlideUtils.avatarImage(getContext(), avatars.get(i), avatar);
        }
    }

    private int dp(float value) {
        // For example, 20dp at density 2.0 becomes 40 pixels; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
