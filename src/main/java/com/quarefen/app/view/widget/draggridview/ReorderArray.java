/*
 * Keeps a permutation list in which each slot holds an original position; reorder moves one entry
 * and get reads the mapping.
 */
package com.quarefen.app.view.widget.draggridview;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽排序的位置表：get(i) 为现在第 i 格原来的位置
 */
public class ReorderArray {

    private final List<Integer> order = new ArrayList<>();

    public ReorderArray(int size) {
        for (int i = 0; i < size; i++) {
            order.add(i);
        }
    }

    /** 把 from 格移到 to 格，其间各格顺移一位 */
    public void reorder(int from, int to) {
        // Removes first, then inserts at to in the shortened list: for [0,1,2,3], reorder(0,2)
        // gives [1,2,0,3]; an index out of range throws IndexOutOfBoundsException from ArrayList.
        order.add(to, order.remove(from));
    }

    public int get(int position) {
        return order.get(position);
    }
}
