/*
 * Checks that each click switches ExpandableTextView between three lines and unlimited lines, and
 * that the listener is told the new state each time.
 */
package com.quarefen.app.view.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The audio description on the play screen: a tap unfolds it, a second folds it, and each is reported. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableTextViewTest {

    @Test
    public void tapTogglesFold() {
        ExpandableTextView view = new ExpandableTextView(RuntimeEnvironment.getApplication());
        List<Boolean> states = new ArrayList<>();
        // Records each reported state in order.
        view.setOnExpandStateChangeListener((TextView tv, boolean expanded) -> states.add(expanded));
        assertEquals(3, view.getMaxLines());

        view.performClick();
        assertEquals(Integer.MAX_VALUE, view.getMaxLines());
        view.performClick();
        assertEquals(3, view.getMaxLines());
        // One report per click, in order: true when unfolded, then false when folded.
        assertEquals(Arrays.asList(true, false), states);
    }
}
