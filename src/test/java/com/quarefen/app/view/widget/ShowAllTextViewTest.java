/*
 * Places a ShowAllTextView in a real activity, 300 pixels wide with at most two lines. It checks
 * that short text is kept whole, that long text is cut to end with "...全文", and that clicking the
 * ShowAllSpan calls the listener once. The main looper is idled after each text change, before the
 * text is read.
 */
package com.quarefen.app.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The community post text: past its lines it ends with "...全文", and a tap on it opens the post. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowAllTextViewTest {

    /**
     * Counts listener calls; JUnit makes a fresh instance per test, so it starts at 0.
     */
    private int opened;

    @Test
    public void longTextEndsWithShowAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowAllTextView view = new ShowAllTextView(activity);
        // The fixed width and wrap-content height give the view a width to measure its lines
        // against.
        activity.setContentView(view, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxShowLines(2);
        view.setOnAllSpanClickListener(v -> opened++);

        view.setMyText("短帖");
        // The text is read only after the main looper has run its pending work.
        ShadowLooper.idleMainLooper();
        assertEquals("短帖", view.getText().toString());

        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            // 40 repeats of an 8-character phrase give 320 characters, well over two lines.
            longText.append("今天的行情怎么看");
        }
        view.setMyText(longText);
        ShadowLooper.idleMainLooper();
        String shown = view.getText().toString();
        assertTrue(shown, shown.endsWith("...全文"));
        assertTrue(shown.length() < longText.length());

        Spanned text = (Spanned) view.getText();
        // Clicks the span directly; one call must reach the listener.
        text.getSpans(0, text.length(), ShowAllSpan.class)[0].onClick(view);
        assertEquals(1, opened);
    }
}
