/*
 * Pairs an int count with a list of Homebean items; count is its own field and is never derived
 * from the list's size.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.home.Homebean;

import java.util.List;

public class MyCollectBean {
    private int count;
    private List<Homebean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Homebean> getList() {
        return list;
    }

    public void setList(List<Homebean> list) {
        this.list = list;
    }
}
