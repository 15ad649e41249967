/*
 * Carries five optional text fields about one message event: comment, parent comment, talk,
 * article title and feedback content. Each is a plain String that stays null until its setter
 * runs, and the class applies no checks, so callers must handle any of them being null.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class MessageEventData extends BaseEntity {
    private String comment_content;
    private String parent_comment_content;
    private String talk_content;
    private String article_title;
    private String feed_back_content;

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getParent_comment_content() {
        return parent_comment_content;
    }

    public void setParent_comment_content(String parent_comment_content) {
        this.parent_comment_content = parent_comment_content;
    }

    public String getTalk_content() {
        return talk_content;
    }

    public void setTalk_content(String talk_content) {
        this.talk_content = talk_content;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getFeed_back_content() {
        return feed_back_content;
    }

    public void setFeed_back_content(String feed_back_content) {
        this.feed_back_content = feed_back_content;
    }
}
