/*
 * Checks VerifyCodeView's four-digit input. Digits appended to its EditText appear one per box in
 * its first child layout, and the complete callback fires once when four digits are in. init()
 * clears both the content and the boxes.
 */
package com.quarefen.app.view.widget;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code box on the verify-code screen: shows each digit, and reports a full code once. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeViewTest {

    /**
     * Callback counters, fresh for each test instance.
     */
    private int complete;
    private int invalid;

    @Test
    public void collectsFourDigits() {
        VerifyCodeView view = new VerifyCodeView(RuntimeEnvironment.getApplication());
        view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                complete++;
            }

            @Override
            public void invalidContent() {
                invalid++;
            }
        });
        // The first child holds the digit boxes as TextViews, in order.
        LinearLayout boxes = (LinearLayout) view.getChildAt(0);
        EditText input = view.getEditText();

        // Neither the two-digit append nor the single digit that follows completes the code, and
        // together they bring two invalidContent calls.
        input.append("12");
        input.append("3");
        assertEquals(0, complete);
        assertEquals(2, invalid);
        // The third box shows 3, and the fourth stays empty.
        assertEquals("3", ((TextView) boxes.getChildAt(2)).getText().toString());
        assertEquals("", ((TextView) boxes.getChildAt(3)).getText().toString());

        input.append("4");
        // A fifth digit is not taken: complete stays at 1 and the content stays 1234.
        input.append("5");
        assertEquals(1, complete);
        assertEquals("1234", view.getEditContent());
        assertEquals("4", ((TextView) boxes.getChildAt(3)).getText().toString());

        // init() must empty both the content and the boxes.
        view.init();
        assertEquals("", view.getEditContent());
        assertEquals("", ((TextView) boxes.getChildAt(0)).getText().toString());
    }
}
