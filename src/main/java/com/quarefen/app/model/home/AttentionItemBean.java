/*
 * Models a followed-items page as a three-level tree. The outer object holds a following count and
 * a list of ListBean entries. Each ListBean carries a tag name, an int type and one ExtraBean, and
 * each ExtraBean holds the full details of a single item. The outer class extends BaseEntity,
 * while both nested classes implement Serializable directly, so a ListBean or ExtraBean can be
 * serialized on its own. All values pass in and out unchanged through accessors, with no checks.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttentionItemBean extends BaseEntity {

    /**
     * following_cnt is kept apart from list, so it need not equal list.size(); it defaults to 0.
     */
    private int following_cnt;
    /**
     * list is null until setList runs, so code that iterates it must handle null first.
     */
    private List<ListBean> list;

    public int getFollowing_cnt() {
        return following_cnt;
    }

    public void setFollowing_cnt(int following_cnt) {
        this.following_cnt = following_cnt;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an instance needs no enclosing AttentionItemBean and can be created
     * and serialized on its own.
     */
    public static class ListBean implements Serializable {

        /**
         * extra is the single detail object for this entry and stays null until setExtra is
         * called.
         */
        private ExtraBean extra;
        private String tag_name;
        /**
         * type is an int code that defaults to 0; nothing here ties its value to which ExtraBean
         * fields are filled.
         */
        private int type;

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Static class nested inside ListBean. As a Serializable class, writing an instance with
         * Java serialization succeeds only if every PhotoInfo in images and the runtime List
         * behind thumbnails_pics are serializable too; otherwise NotSerializableException is
         * thrown.
         */
        public static class ExtraBean implements Serializable {

            /**
             * The attribute_ fields are Strings stored exactly as received, with no parsing into
             * flags.
             */
            private String attribute_depth;
            private String attribute_exclusive;
            private String attribute_live_broadcast;
            private String attribute_spread;
            private String author;
            private String author_avatar;
            /**
             * author_id and author_level are ints that default to 0.
             */
            private int author_id;
            private int author_level;
            /**
             * content_prefix is kept separate from title and short_title, and nothing here
             * combines them.
             */
            private String content_prefix;
            /**
             * created_at and published_at are longs that default to 0 when unset; this class
             * neither compares nor converts them.
             */
            private long created_at;
            /**
             * down_counts and up_counts are int counts that default to 0.
             */
            private int down_counts;
            private int id;
            /**
             * images is an ArrayList of PhotoInfo, while thumbnails_pics is a plain List of
             * String.
             */
            private ArrayList<PhotoInfo> images;
            /**
             * is_collect is a real boolean that defaults to false, and its getter follows the isX
             * naming as isIs_collect.
             */
            private boolean is_collect;
            private long published_at;
            /**
             * read_number is an int, so the largest count it can hold is 2147483647.
             */
            private int read_number;
            private String short_title;
            private String thumbnail_pic;
            /**
             * thumbnail_type is an int code that defaults to 0 and is kept apart from
             * thumbnail_pic and thumbnails_pics; this class does not choose between them.
             */
            private int thumbnail_type;
            private List<String> thumbnails_pics;
            private String title;
            private int topic_id;
            /**
             * topic_id and topic_type are ints while topic_url is a String, and none of them is
             * derived from another.
             */
            private int topic_type;
            private String topic_url;
            private int up_counts;
            private String video_url;
            /**
             * zan_status is a String, not a boolean, and is stored as given.
             */
            private String zan_status;

            public String getAttribute_depth() {
                return attribute_depth;
            }

            public void setAttribute_depth(String attribute_depth) {
                this.attribute_depth = attribute_depth;
            }

            public String getAttribute_exclusive() {
                return attribute_exclusive;
            }

            public void setAttribute_exclusive(String attribute_exclusive) {
                this.attribute_exclusive = attribute_exclusive;
            }

            public String getAttribute_live_broadcast() {
                return attribute_live_broadcast;
            }

            public void setAttribute_live_broadcast(String attribute_live_broadcast) {
                this.attribute_live_broadcast = attribute_live_broadcast;
            }

            public String getAttribute_spread() {
                return attribute_spread;
            }

            public void setAttribute_spread(String attribute_spread) {
                this.attribute_spread = attribute_spread;
            }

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

            public String getContent_prefix() {
                return content_prefix;
            }

            public void setContent_prefix(String content_prefix) {
                this.content_prefix = content_prefix;
            }

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public void setDown_counts(int down_counts) {
                this.down_counts = down_counts;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public ArrayList<PhotoInfo> getImages() {
                return images;
            }

            public void setImages(ArrayList<PhotoInfo> images) {
                this.images = images;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public long getPublished_at() {
                return published_at;
            }

            public void setPublished_at(long published_at) {
                this.published_at = published_at;
            }

            public int getRead_number() {
                return read_number;
            }

            public void setRead_number(int read_number) {
                this.read_number = read_number;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getThumbnail_pic() {
                return thumbnail_pic;
            }

            public void setThumbnail_pic(String thumbnail_pic) {
                this.thumbnail_pic = thumbnail_pic;
            }

            public int getThumbnail_type() {
                return thumbnail_type;
            }

            public void setThumbnail_type(int thumbnail_type) {
                this.thumbnail_type = thumbnail_type;
            }

            public List<String> getThumbnails_pics() {
                return thumbnails_pics;
            }

            /**
             * Stores the list reference itself, so later edits to the caller's list show up here.
             */
            public void setThumbnails_pics(List<String> thumbnails_pics) {
                this.thumbnails_pics = thumbnails_pics;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTopic_id() {
                return topic_id;
            }

            public void setTopic_id(int topic_id) {
                this.topic_id = topic_id;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public String getTopic_url() {
                return topic_url;
            }

            public void setTopic_url(String topic_url) {
                this.topic_url = topic_url;
            }

            public void setUp_counts(int up_counts) {
                this.up_counts = up_counts;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setZan_status(String zan_status) {
                this.zan_status = zan_status;
            }
        }
    }
}
