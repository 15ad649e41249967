/*
 * A contract for grid adapters that expose their order as a ReorderArray and move a dropped item
 * from one index to another; subclasses supply both methods.
 */
package com.quarefen.app.view.widget.draggridview;

import android.widget.BaseAdapter;

/**
 * 可拖拽排序网格的适配器：给出当前顺序，并在拖放后把一项从旧位置移到新位置
 */
public abstract class DragSortAdapter extends BaseAdapter {

    public abstract ReorderArray getReorderArray();

    /** 把 oldFirstItemIndex 处的一项移到 newFirstItemIndex */
    public abstract void onReOrderContent(int oldFirstItemIndex, int newFirstItemIndex);
}
