/*
 * Dispatches taps on a TextView to the clickable text or image span under the finger. A down event
 * highlights the span's range and an up event calls its onClick. Text spans are checked before
 * image spans, and a touch on neither clears the selection.
 */
package com.quarefen.app.view.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod sInstance;

    /**
     * Lazily creates one shared instance on the first call, which every TextView using it then
     * reuses.
     */
    public static ClickableMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, then maps y to a line and x to a character offset within it.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            //文字链接对象集合
            ClickableSpan[] clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            //图片链接集合
            ClickableImageSpan[] imageSpans = buffer.getSpans(off, off, ClickableImageSpan.class);
            // Only the first span at the offset is used; returning true consumes the down and up
            // events when a span was hit.
            if (clickableSpans.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(clickableSpans[0]),
                            buffer.getSpanEnd(clickableSpans[0]));
                }
                return true;
            } else if (imageSpans.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    imageSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(imageSpans[0]),
                            buffer.getSpanEnd(imageSpans[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        // Events that hit no span, and all other actions such as moves, return false without
        // reaching LinkMovementMethod's own handling.
        return false;
    }

}
