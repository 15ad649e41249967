/*
 * Checks ExpandTextView's fold toggle at width 300 and two lines. Text that fits is shown as
 * given, and long text is cut so that it ends with "...展开". Tapping the clickable span unfolds it
 * with " 收起" appended, and a second tap folds it back to the same cut.
 */
package com.quarefen.app.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The flash-news text: long text folds to its lines with "...展开", unfolds with "收起". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandTextViewTest {

    /**
     * Calls onClick on the first ClickableSpan in the current text, the fold or unfold link,
     * without a touch event.
     */
    private static void tapLink(ExpandTextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void foldsAndUnfolds() {
        ExpandTextView view = new ExpandTextView(RuntimeEnvironment.getApplication());
        // The width is given directly because the view is never laid out.
        view.initWidth(300);
        view.setMaxLines(2);

        view.setCloseText("短讯");
        assertEquals("短讯", view.getText().toString());

        StringBuilder longText = new StringBuilder();
        // 40 repeats of a 7-character phrase give 280 characters, far more than two lines at width
        // 300.
        for (int i = 0; i < 40; i++) {
            longText.append("比特币价格突破");
        }
        view.setCloseText(longText);
        String folded = view.getText().toString();
        assertTrue(folded, folded.endsWith("...展开"));
        assertTrue(folded.length() < longText.length());

        tapLink(view);
        assertEquals(longText + " 收起", view.getText().toString());
        tapLink(view);
        // Folding again must reproduce exactly the first cut text.
        assertEquals(folded, view.getText().toString());
    }
}
