/*
 * Pairs an int type with an ItemBean that holds the item's author, covers string, id, jump type
 * and url, publish time and title. The outer bean extends BaseEntity while the nested ItemBean
 * only implements Serializable, and callers reach item fields through getItem() first.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;

public class ProjectContentTagBean extends BaseEntity {

    /**
     * Null until setItem runs, so getItem().getTitle() on an unset bean throws
     * NullPointerException.
     */
    private ItemBean item;
    private int type;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static, so an ItemBean can exist without an outer ProjectContentTagBean.
     */
    public static class ItemBean implements Serializable {

        private String author;
        /**
         * A single String, not a list, despite the plural name.
         */
        private String covers;
        private int id;
        private int jump_type;
        private String jump_url;
        /**
         * A long time value that is 0 when unset.
         */
        private long published_at;
        private String title;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCovers() {
            return covers;
        }

        public void setCovers(String covers) {
            this.covers = covers;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public long getPublished_at() {
            return published_at;
        }

        public void setPublished_at(long published_at) {
            this.published_at = published_at;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
