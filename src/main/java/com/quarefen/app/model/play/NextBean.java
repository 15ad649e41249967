/*
 * Holds a single int id that reads 0 until set. PlayDetailsBean.ExtraBean refers to it as next.
 */
package com.quarefen.app.model.play;

import com.quarefen.app.model.BaseEntity;

public class NextBean extends BaseEntity {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
