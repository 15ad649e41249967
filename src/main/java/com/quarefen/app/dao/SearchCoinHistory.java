/*
 * Entity whose only persisted field is an auto-incremented id, so each SEARCH_COIN_HISTORY row
 * holds nothing but its key.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 币种搜索历史
 */
@Entity
public class SearchCoinHistory {

    /**
     * Null until insert, when SearchCoinHistoryDao copies the new row id in.
     */
    @Id(autoincrement = true)
    private Long id;

    public SearchCoinHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
