/*
 * A ReorderArray subtype that adds nothing; its constructor only passes size through.
 */
package com.quarefen.app.view.widget.draggridview;

/**
 * 首页栏目排序所用的位置表，初始为 0..size-1
 */
public class MyReorderArray extends ReorderArray {

    public MyReorderArray(int size) {
        super(size);
    }
}
