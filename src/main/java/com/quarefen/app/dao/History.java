/*
 * greenDAO entity whose only field is the auto-assigned row id, stored by HistoryDao in
 * HISTORY._id.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 浏览历史
 */
@Entity
public class History {

    @Id(autoincrement = true)
    private Long id;

    public History() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
