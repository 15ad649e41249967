/*
 * Describes one message with content text, an id, three int codes (content_type, sub_type and
 * type), a created_at value, a url, and a nested FromUserBean holding an avatar URL, a nickname
 * and its own content. The nested class is static and Serializable, so it can be built alone and
 * written inside a serialized holder.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;

public class NewMessageListBean extends BaseEntity {

    private String content;
    private int content_type;
    /**
     * created_at is an int here, while NewMessageListItemBean holds its created_at as a long, so
     * code moving values between the two must convert them.
     */
    private int created_at;
    private FromUserBean fromUser;
    private int id;
    private int sub_type;
    /**
     * type, sub_type and content_type are independent ints with no checks; a new instance has all
     * three at 0.
     */
    private int type;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public FromUserBean getFromUser() {
        return fromUser;
    }

    public void setFromUser(FromUserBean fromUser) {
        this.fromUser = fromUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class FromUserBean implements Serializable {

        private String avatar_url;
        /**
         * Held on FromUserBean apart from the content field of the outer message; the two are set
         * separately and may differ.
         */
        private String content;
        private String nickname;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
