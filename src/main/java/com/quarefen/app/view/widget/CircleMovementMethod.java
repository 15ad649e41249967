/*
 * Handles touches on text that holds clickable spans. On press it finds the span under the finger
 * and highlights it with a background span, or colours the whole TextView when no span is hit. On
 * release or cancel it removes the highlight and, for a release still over the same span, calls
 * that span's onClick. The fields carry the state of the current gesture from the down event to
 * its closing event.
 */
package com.quarefen.app.view.widget;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 评论文字的点击：按住可点的文字时给它加背景色，按住其他地方时给整个 TextView 加背景色，
 * 抬起时还原，并把点击交给 ClickableSpan
 */
public class CircleMovementMethod extends LinkMovementMethod {

    private final int clickableSpanBgColor;
    private final int textViewBgColor;
    private BackgroundColorSpan bgSpan;
    private ClickableSpan pressedSpan;
    private boolean textViewPressed;

    public CircleMovementMethod(int clickableSpanBgColor, int textViewBgColor) {
        this.clickableSpanBgColor = clickableSpanBgColor;
        this.textViewBgColor = textViewBgColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, buffer, event);
            if (pressedSpan != null) {
                bgSpan = new BackgroundColorSpan(clickableSpanBgColor);
                buffer.setSpan(bgSpan, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                textViewPressed = true;
                widget.setBackgroundColor(textViewBgColor);
            }
            // Consuming the down event is what makes the later up and cancel events arrive here.
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The span is copied first because release clears pressedSpan, and it is still needed
            // for the comparison below.
            ClickableSpan span = pressedSpan;
            release(widget, buffer);
            // The click fires only when the finger lifts over the same span it went down on; a
            // release elsewhere, or a cancel, just clears the highlight.
            if (action == MotionEvent.ACTION_UP && span != null && span == findSpan(widget, buffer, event)) {
                span.onClick(widget);
            }
            return true;
        }
        // Move events are consumed without changes, so dragging off the span keeps its highlight
        // until release.
        return true;
    }

    /**
     * Undoes whichever highlight the down event applied and clears pressedSpan; with nothing
     * pressed it changes nothing.
     */
    private void release(TextView widget, Spannable buffer) {
        if (bgSpan != null) {
            buffer.removeSpan(bgSpan);
            bgSpan = null;
        }
        if (textViewPressed) {
            widget.setBackgroundColor(Color.TRANSPARENT);
            textViewPressed = false;
        }
        pressedSpan = null;
    }

    /**
     * Maps the touch point to a character offset and returns the first ClickableSpan covering it.
     * It takes away the total left and top padding and adds the scroll, so the point is in layout
     * coordinates. Then it picks the line at that height and the offset nearest that x. For
     * example, x 50 with padding 10 and no scroll becomes layout x 40. It returns null when no
     * span covers the offset or the TextView has no layout yet.
     */
    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
