// Stand-in for com.ihidea.multilinechooselib.MultiLineChooseLayout: a wrapping set of text choices of which one is selected; a tap selects and reports it.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.Arrays;
import java.util.List;

public class MultiLineChooseLayout extends FlexboxLayout {
    private static final int SELECTED_COLOR = 0xFF0288CE;
    private static final int NORMAL_COLOR = 0xFF666666;

    private onItemClickListener mListener;

    public MultiLineChooseLayout(Context context) {
        super(context);
    }

    /**
     * The attribute set only goes to FlexboxLayout, and none of the library's own styling or
     * choice-mode attributes are read here, so the colours are always the fixed pair above and
     * only one item is ever selected at a time.
     */
    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(String[] items) {
        setList(Arrays.asList(items));
    }

    public void setList(List<String> items) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (12 * density);
        int padV = (int) (5 * density);
        int margin = (int) (5 * density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padH, padV, padH, padV);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setIndexItemSelected(position);
                    if (mListener != null) {
                        mListener.onItemClick(position, item.getText().toString());
                    }
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(item, lp);
            show(item, false);
        }
    }

    /** Selects the item at index and deselects the others; the listener is not called. */
    public void setIndexItemSelected(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            show((TextView) getChildAt(i), i == index);
        }
    }

    private void show(TextView item, boolean selected) {
        item.setSelected(selected);
        int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
        item.setTextColor(color);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.TRANSPARENT);
        bg.setStroke(1, color);
        bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        item.setBackground(bg);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position, String text);
    }
}
