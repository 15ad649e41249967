/*
 * An ArrayList that can also give a reversed copy: reversed() reads by index from the last element
 * down, so [a, b, c] gives [c, b, a].
 */
package com.quarefen.app.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 可以倒序遍历的列表：reversed() 返回按原顺序倒过来的新列表，本身不变
 */
public class ReversibleArrayList<T> extends ArrayList<T> {

    public ReversibleArrayList(Collection<T> c) {
        super(c);
    }

    public List<T> reversed() {
        List<T> list = new ArrayList<>(size());
        for (int i = size() - 1; i >= 0; i--) {
            list.add(get(i));
        }
        return list;
    }
}
