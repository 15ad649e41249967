/*
 * Checks the bottom tab bar under Robolectric. Three tabs are built with one bitmap as both icons,
 * and a listener collects every position the bar reports. Each test then drives the bar by clicks
 * or by its setters and reads which child is selected or whether a dot view is shown.
 */
package com.quarefen.app.view.widget.bottomnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen's tab bar: the tab tapped is reported and marked; a tab can carry a red dot. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationBarTest {

    private BottomNavigationBar bar;
    /**
     * Positions passed to the select listener, in the order reported; setUp wires reported::add,
     * so each report adds one entry and a repeated tab would appear twice.
     */
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        // One 4x4 bitmap serves as both icons of every tab, since the tests only look at selection
        // and the dot.
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bar = new BottomNavigationBar(RuntimeEnvironment.getApplication());
        bar.setEntities(Arrays.asList(new BottomNavigationEntity("首页", icon, icon),
                new BottomNavigationEntity("快讯", icon, icon), new BottomNavigationEntity("我的", icon, icon)));
        bar.setBnbItemSelectListener(reported::add);
    }

    @Test
    public void tapSelectsAndReportsTab() {
        assertTrue(bar.getChildAt(0).isSelected());
        // performClick runs the tab's click listener at once, so the report and the mark can be
        // checked on the next lines without idling a looper.
        bar.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), reported);
        assertTrue(bar.getChildAt(2).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());

        // selecting from code (a push opening a tab) only moves the mark
        bar.setCurrentPosition(1);
        // The list still holds only the tapped 2, so setCurrentPosition moved the mark without
        // calling the listener.
        assertEquals(Arrays.asList(2), reported);
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(2).isSelected());
    }

    @Test
    public void redDotShowsAndHides() {
        // The dot is found by position: tab 2's first child is a group whose second child is the
        // dot, so reordering the tab's layout breaks this lookup.
        View dot = ((ViewGroup) ((ViewGroup) bar.getChildAt(2)).getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, dot.getVisibility());
        bar.refreshItem(2, true);
        assertEquals(View.VISIBLE, dot.getVisibility());
        bar.refreshItem(2, false);
        assertEquals(View.GONE, dot.getVisibility());
    }
}
