/*
 * Holds one topic's full record: author details, counts, int flags, a publication time, text
 * fields, media urls, a nested ShareBean, an ExtBean, a VoteActionBean and zan_count with
 * zan_status, all as plain mutable fields. Nothing validates or links them, so for example
 * comment_count and is_forbid_comment may disagree. Getters return stored references as they are,
 * and each object field stays null until its setter runs.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.user.ExtBean;

import java.io.Serializable;

public class TopicInfoBean extends BaseEntity {

    private String author;
    private String author_avatar;
    /**
     * author_id and author_level are ints that read 0 until set, so the class cannot distinguish
     * an unset author from id 0.
     */
    private int author_id;
    private int author_level;
    /**
     * No lower bound is enforced, so a negative value passed to setComment_count is kept.
     */
    private int comment_count;
    private int created_from;
    /**
     * editor, source, source_url, statement and takeaway are independent Strings, each null until
     * set.
     */
    private String editor;
    private int id;
    /**
     * is_collect, is_follow, is_forbid_comment and is_show_comment are ints rather than booleans,
     * so any int is accepted and each defaults to 0; a caller treating them as flags must decide
     * how values other than 0 and 1 are read.
     */
    private int is_collect;
    private int is_follow;
    private int is_forbid_comment;
    private int is_show_comment;
    /**
     * A long that reads 0 until set; this class does not fix its unit.
     */
    private long published_at;
    /**
     * Stored as a String, so no numeric parsing or formatting happens here.
     */
    private String read_number_yuan;
    /**
     * Holds a ShareBean reference and is null until set.
     */
    private ShareBean share_info;
    private String show_content;
    private String source;
    private String source_url;
    private String statement;
    private String takeaway;
    private String thumbnail_pic;
    private String title;
    private int topic_type;
    /**
     * topic_type and type are two separate ints; neither is derived from the other.
     */
    private int type;
    /**
     * user_ext and vote are null until set and are returned as the same references, so edits to
     * the returned objects change this record.
     */
    private ExtBean user_ext;
    private String video_url;
    private VoteActionBean vote;
    private int zan_count;
    private boolean zan_status;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public int getAuthor_level() {
        return author_level;
    }

    public void setAuthor_level(int author_level) {
        this.author_level = author_level;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getCreated_from() {
        return created_from;
    }

    public void setCreated_from(int created_from) {
        this.created_from = created_from;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Returns an int, so the getter uses the get prefix; bean introspection still derives the
     * property name is_follow from getIs_follow.
     */
    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_forbid_comment() {
        return is_forbid_comment;
    }

    public void setIs_forbid_comment(int is_forbid_comment) {
        this.is_forbid_comment = is_forbid_comment;
    }

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getRead_number_yuan() {
        return read_number_yuan;
    }

    public void setRead_number_yuan(String read_number_yuan) {
        this.read_number_yuan = read_number_yuan;
    }

    public ShareBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareBean share_info) {
        this.share_info = share_info;
    }

    public String getShow_content() {
        return show_content;
    }

    public void setShow_content(String show_content) {
        this.show_content = show_content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getTakeaway() {
        return takeaway;
    }

    public void setTakeaway(String takeaway) {
        this.takeaway = takeaway;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ExtBean getUser_ext() {
        return user_ext;
    }

    public void setUser_ext(ExtBean user_ext) {
        this.user_ext = user_ext;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public VoteActionBean getVote() {
        return vote;
    }

    public void setVote(VoteActionBean vote) {
        this.vote = vote;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    public boolean isZan_status() {
        return zan_status;
    }

    /**
     * Sets only the flag and leaves zan_count unchanged, so a caller toggling the state must
     * adjust the count itself.
     */
    public void setZan_status(boolean zan_status) {
        this.zan_status = zan_status;
    }

    /**
     * Static and Serializable, so a share record can be serialized on its own; all seven fields
     * are Strings, id and type included, so none is parsed or range-checked.
     */
    public static class ShareBean implements Serializable {

        private String description;
        private String event;
        private String id;
        private String imgUrl;
        /**
         * link and imgUrl are kept as raw strings; nothing here checks that they form valid URLs.
         */
        private String link;
        private String title;
        private String type;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
