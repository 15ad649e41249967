/*
 * Supplies the title text shown for a draggable item.
 */
package com.quarefen.app.view.widget.draggridview;

/**
 * 拖动接口类
 */
public interface ItemTitle {
   String getTitle();
}
