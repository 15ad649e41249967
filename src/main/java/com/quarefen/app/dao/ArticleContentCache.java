/*
 * greenDAO entity for one cached article body. ArticleContentCacheDao maps its three fields to the
 * columns _id, ARTICLE_ID and SHOW_CONTENT.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 文章内容缓存：articleId 为文章 id 与更新时间拼接，show_content 为正文
 */
@Entity
public class ArticleContentCache {

    /**
     * Null until the object is inserted; SQLite then assigns the id and the DAO writes it back.
     */
    @Id(autoincrement = true)
    private Long id;
    private String articleId;
    private String show_content;

    /**
     * Arguments follow the column order, which is how the DAO builds an object from a row.
     */
    public ArticleContentCache(Long id, String articleId, String show_content) {
        this.id = id;
        this.articleId = articleId;
        this.show_content = show_content;
    }

    public ArticleContentCache() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getShow_content() {
        return show_content;
    }

    public void setShow_content(String show_content) {
        this.show_content = show_content;
    }
}
