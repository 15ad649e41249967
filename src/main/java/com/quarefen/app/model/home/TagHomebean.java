/*
 * Wraps a List of Homebean items; getList returns the stored reference, which is null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class TagHomebean extends BaseEntity {

    private List<Homebean> list;

    public List<Homebean> getList() {
        return list;
    }

    public void setList(List<Homebean> list) {
        this.list = list;
    }
}
