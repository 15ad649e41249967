/*
 * Fallback ItemTitle whose getTitle always returns null.
 */
package com.quarefen.app.view.widget.draggridview;

/**
 * 拖动接口默认类
 */
public class ItemTitleDefault implements ItemTitle {
    @Override
    public String getTitle() {
        return null;
    }
}
