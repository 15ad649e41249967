/*
 * Tests the category grid in two ways. One test calls DragAdapter's exchange and getView directly
 * to check the new order, the changed flag and the hidden held item. The other lays out a DragGrid
 * in a real Activity and feeds it a down event, a long click and a cancel, expecting the lifted
 * item to show again.
 */
package com.quarefen.app.view.widget.draggridview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesCategorysBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The flash-news category sort dialog's grid: a drop moves the item, and the dialog saves only a changed order. */
@RunWith(RobolectricTestRunner.class)
public class DragHomeAdapterTest {

    @Test
    public void dropMovesItem() {
        List<LivesCategorysBean> list = new ArrayList<>();
        for (String name : new String[]{"A", "B", "C", "D"}) {
            LivesCategorysBean bean = new LivesCategorysBean();
            bean.setName(name);
            list.add(bean);
        }
        DragAdapter adapter = new DragAdapter(RuntimeEnvironment.getApplication(), list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Moving an item onto its own position must leave the changed flag false, so the dialog
        // would have nothing to save.
        adapter.exchange(1, 1);
        assertFalse(adapter.isListChanged());

        // While the drop item is hidden, the view built for the drop position comes back
        // INVISIBLE, as checked below.
        adapter.setShowDropItem(false);
        // exchange takes A out of index 0 and inserts it at 2: A B C D becomes B C A D, a move
        // rather than a swap, which would give C B A D.
        adapter.exchange(0, 2);
        assertTrue(adapter.isListChanged());
        StringBuilder order = new StringBuilder();
        for (LivesCategorysBean bean : adapter.getChannnelLst()) {
            order.append(bean.getName());
        }
        assertEquals("BCAD", order.toString());
        // Index 2 now holds A, the moved item, so its text and its hidden state are checked on the
        // same fresh view.
        View held = adapter.getView(2, null, parent);
        assertEquals("A", ((TextView) held.findViewById(R.id.text_item)).getText().toString());
        assertEquals(View.INVISIBLE, held.getVisibility());

        adapter.setShowDropItem(true);
        // The held view is passed back as convertView, so a recycled view must be made visible
        // again, not left INVISIBLE from before.
        assertEquals(View.VISIBLE, adapter.getView(2, held, parent).getVisibility());
    }

    @Test
    public void aCancelledDragShowsTheItemAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LivesCategorysBean> list = new ArrayList<>();
        for (String name : new String[]{"A", "B", "C", "D"}) {
            LivesCategorysBean bean = new LivesCategorysBean();
            bean.setName(name);
            list.add(bean);
        }
        DragGrid grid = new DragGrid(activity);
        grid.setNumColumns(4);
        grid.setHasDrag(true);
        grid.setAdapter(new DragAdapter(activity, list));
        activity.setContentView(grid);
        // Runs the pending layout so the grid has children with real bounds before item 1's centre
        // is worked out.
        ShadowLooper.idleMainLooper();
        View item = grid.getChildAt(1);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;

        // The down reaches the grid through onInterceptTouchEvent first, as a real touch would,
        // before the long click on the same point.
        grid.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The grid's own long-click listener starts the drag and returns true; the lifted item is
        // then hidden in place.
        assertTrue(grid.getOnItemLongClickListener().onItemLongClick(grid, item, 1, 1));
        assertEquals(View.INVISIBLE, item.getVisibility());
        // A cancel 600 ms later at the same point ends the drag with no drop; the child is fetched
        // again after idling because the grid may have rebuilt its views.
        grid.onTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_CANCEL, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, grid.getChildAt(1).getVisibility());
    }
}
