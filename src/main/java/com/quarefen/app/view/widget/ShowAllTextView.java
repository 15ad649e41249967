/*
 * TextView that shows its text in full unless layout finds more than maxShowLines lines. In that
 * case it swaps in a cut copy ending in an ellipsis and a clickable "全文" label. setMyText sets the
 * text at once and posts the cut, so getLayout has line counts when it runs; a post made stale by
 * a later setMyText does nothing. Taps on the label reach a ShowAllSpan whose callback forwards to
 * the listener, which is read at click time.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 超过 maxShowLines 行时截断，并以“...全文”结尾；点“全文”回调 OnAllSpanClickListener
 */
public class ShowAllTextView extends TextView {

    private static final String ELLIPSIS = "...";
    private static final String SHOW_ALL = "全文";

    private int maxShowLines = Integer.MAX_VALUE;
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;
    private CharSequence myText;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener) {
        this.onAllSpanClickListener = onAllSpanClickListener;
    }

    public void setMyText(final CharSequence text) {
        myText = text;
        setText(text);
        // 行数要等排版后才知道
        post(new Runnable() {
            @Override
            public void run() {
                Layout layout = getLayout();
                // The identity check against myText drops stale posts. A null text, no layout yet,
                // or a text within the limit leaves the full text showing.
                if (text != myText || text == null || layout == null || layout.getLineCount() <= maxShowLines) {
                    return;
                }
                // End of the last allowed line, minus room for the 5 added characters. For
                // example, a line end of 120 cuts at 115, so the suffix takes the place of the
                // last five characters.
                int end = layout.getLineEnd(maxShowLines - 1) - ELLIPSIS.length() - SHOW_ALL.length();
                // Clamped at 0, so a very short result cannot give a negative end index.
                SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, Math.max(0, end)));
                builder.append(ELLIPSIS);
                // The span covers only the label, not the ellipsis.
                int start = builder.length();
                builder.append(SHOW_ALL);
                builder.setSpan(new ShowAllSpan(getContext(), new ShowAllSpan.OnAllSpanClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAllSpanClickListener != null) {
                            onAllSpanClickListener.onClick(view);
                        }
                    }
                }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(builder);
                // Without this movement method the clickable span would receive no taps.
                setMovementMethod(ClickableMovementMethod.getInstance());
            }
        });
    }
}
