/*
 * Lays out the text with a StaticLayout at a width set from outside. When the text needs more than
 * mMaxLines lines, it shows a shortened copy ending in an ellipsis and a clickable expand label,
 * or the full text followed by a collapse label. Clicking the label flips mExpanded and calls
 * render again, so the shown text is always rebuilt from mText. initWidth and setMaxLines take
 * effect only on the next render, so they belong before setCloseText.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 折叠文字：超过 maxLines 行时截断并以“...展开”结尾，展开后以“收起”结尾
 */
public class ExpandTextView extends TextView {

    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String CLOSE = "收起";

    private int mWidth;
    private int mMaxLines = 3;
    private CharSequence mText;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 排版所用的宽度（像素） */
    public void initWidth(int width) {
        mWidth = width;
    }

    /** 折叠时显示的行数 */
    @Override
    public void setMaxLines(int maxLines) {
        // The value is not passed on to TextView, so it only decides where render cuts the text.
        mMaxLines = maxLines;
    }

    /** 设置正文，先以折叠状态显示 */
    public void setCloseText(CharSequence text) {
        mText = text;
        mExpanded = false;
        render();
    }

    private void render() {
        // Padding comes off the given width so lines break the way the TextView will break them.
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        // Without text or a usable width the text is shown whole, with no label.
        if (mText == null || width <= 0) {
            setText(mText);
            return;
        }
        Layout layout = new StaticLayout(mText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Text within the limit gets no label in either state.
        if (layout.getLineCount() <= mMaxLines) {
            setText(mText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mExpanded) {
            // The space separates the collapse label from the end of the text.
            builder.append(mText).append(" ");
        } else {
            // Steps back from the end of the last allowed line by the ellipsis, the label and one
            // more character so that they fit on that line. For example, a line end at 120 gives
            // 120 − 3 − 2 − 1 = 114. Math.max keeps the cut at zero for very short lines.
            int end = layout.getLineEnd(mMaxLines - 1) - ELLIPSIS.length() - EXPAND.length() - 1;
            builder.append(mText.subSequence(0, Math.max(0, end))).append(ELLIPSIS);
        }
        int start = builder.length();
        builder.append(mExpanded ? CLOSE : EXPAND);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4A90E2"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        // A movement method is needed for taps to reach the ClickableSpan.
        setMovementMethod(ClickableMovementMethod.getInstance());
    }
}
