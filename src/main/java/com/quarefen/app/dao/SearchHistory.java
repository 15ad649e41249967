/*
 * Entity with an auto-incremented id and one nullable content string, stored as one SEARCH_HISTORY
 * row by SearchHistoryDao.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史
 */
@Entity
public class SearchHistory {

    @Id(autoincrement = true)
    private Long id;
    private String content;

    /**
     * The argument order matches SearchHistoryDao.readEntity's cursor offsets: id at offset + 0,
     * content at offset + 1.
     */
    public SearchHistory(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
