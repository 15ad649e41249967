/*
 * A DragHomeGrid with no changes of its own; both constructors only forward to the base class.
 */
package com.quarefen.app.view.widget.draggridview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 快讯分类拖拽排序的网格（首项固定）
 */
public class DragGrid extends DragHomeGrid {

    public DragGrid(Context context) {
        super(context);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
