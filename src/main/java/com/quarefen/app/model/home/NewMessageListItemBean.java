/*
 * Describes one message entry with a title, a desc, an image, a created_at long, a jump type with
 * URL, a message_id string, a message_job_id int, and four int codes: type, sub_type, three_type
 * and template. Two nested static classes carry extra detail: EventUserBean holds an avatar and a
 * name, and EventDataBean holds text for an article title, a comment, a parent comment, feedback
 * and talk content. All fields are mutable and unchecked, and both nested objects stay null until
 * set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;

public class NewMessageListItemBean extends BaseEntity {

    private long created_at;
    private String desc;
    /**
     * event_data and event_user are separate objects, so a reader must check each for null before
     * reading its fields.
     */
    private EventDataBean event_data;
    private EventUserBean event_user;
    private String image;
    private int jump_type;
    private String jump_url;
    /**
     * message_id is a String while message_job_id is an int; they are separate fields, and nothing
     * here ties one to the other.
     */
    private String message_id;
    private int message_job_id;
    private int sub_type;
    /**
     * template, type, sub_type and three_type are plain ints stored as given; a new instance has
     * each at 0.
     */
    private int template;
    private int three_type;
    private String title;
    private int type;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public EventDataBean getEvent_data() {
        return event_data;
    }

    public void setEvent_data(EventDataBean event_data) {
        this.event_data = event_data;
    }

    public EventUserBean getEvent_user() {
        return event_user;
    }

    public void setEvent_user(EventUserBean event_user) {
        this.event_user = event_user;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public int getMessage_job_id() {
        return message_job_id;
    }

    public void setMessage_job_id(int message_job_id) {
        this.message_job_id = message_job_id;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public int getThree_type() {
        return three_type;
    }

    public void setThree_type(int three_type) {
        this.three_type = three_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static and Serializable, so it needs no outer instance and can be written inside a
     * serialized holder.
     */
    public static class EventUserBean implements Serializable {

        private String avatar;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each field is a String that stays null until its setter runs, and none depends on another.
     */
    public static class EventDataBean implements Serializable {

        private String article_title;
        private String comment_content;
        private String feed_back_content;
        /**
         * parent_comment_content sits beside comment_content with no link between them, so each
         * must be set on its own.
         */
        private String parent_comment_content;
        private String talk_content;

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getFeed_back_content() {
            return feed_back_content;
        }

        public void setFeed_back_content(String feed_back_content) {
            this.feed_back_content = feed_back_content;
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
    }
}
