package com.quarefen.app.view.widget.draggridview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesCategorysBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

        adapter.exchange(1, 1);
        assertFalse(adapter.isListChanged());

        adapter.setShowDropItem(false);
        adapter.exchange(0, 2);
        assertTrue(adapter.isListChanged());
        StringBuilder order = new StringBuilder();
        for (LivesCategorysBean bean : adapter.getChannnelLst()) {
            order.append(bean.getName());
        }
        assertEquals("BCAD", order.toString());
        View held = adapter.getView(2, null, parent);
        assertEquals("A", ((TextView) held.findViewById(R.id.text_item)).getText().toString());
        assertEquals(View.INVISIBLE, held.getVisibility());

        adapter.setShowDropItem(true);
        assertEquals(View.VISIBLE, adapter.getView(2, held, parent).getVisibility());
    }
}
