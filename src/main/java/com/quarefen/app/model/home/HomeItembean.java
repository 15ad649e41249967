/*
 * Models one item of a mixed list whose kind is given by the int type and the type_name string.
 * Besides its scalar fields it carries four nested lists: calendarList of CalendarListBean,
 * talkList of TalkListBean, word_blocks of WordBlockBean and ztList of ZtHomeItembean. It also
 * holds one ExtraBean with most of the display detail. The class does not tie any list to a type
 * value, and every list and the extra stay null until set, so code reading an item must null-check
 * whichever part it uses. ExtraBean in turn holds lists of HomeModuleBean and CoverImgBean, so
 * items can nest.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quick.CalendarListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeItembean extends BaseEntity {

    /**
     * Typed by CalendarListBean from the quick package, the only list here whose element class
     * comes from another package.
     */
    private List<CalendarListBean> calendarList;
    /**
     * Holds most of an item's display fields; it is null until setExtra, so getExtra() must be
     * checked before reading any of them.
     */
    private ExtraBean extra;
    private int id;
    /**
     * An int kept as given; nothing in this class sorts items by it, and when unset it reads 0,
     * the same as an item set to 0.
     */
    private int order;
    /**
     * A second, shorter title kept apart from title; neither falls back to the other when null.
     */
    private String short_title;
    private List<TalkListBean> talkList;
    private String title;
    /**
     * type and type_name are stored separately and never cross-checked, so setting one does not
     * update the other.
     */
    private int type;
    private String type_name;
    /**
     * This field also exists in ExtraBean. The two are independent, so a value set on one is not
     * seen through the other.
     */
    private int vote_id;
    /**
     * word_blocks uses snake_case while calendarList, talkList and ztList use camelCase. The
     * accessors follow each field's spelling, which gives getWord_blocks beside getZtList.
     */
    private List<WordBlockBean> word_blocks;
    private List<ZtHomeItembean> ztList;

    public List<CalendarListBean> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<CalendarListBean> calendarList) {
        this.calendarList = calendarList;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public List<TalkListBean> getTalkList() {
        return talkList;
    }

    public void setTalkList(List<TalkListBean> talkList) {
        this.talkList = talkList;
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

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public List<WordBlockBean> getWord_blocks() {
        return word_blocks;
    }

    public void setWord_blocks(List<WordBlockBean> word_blocks) {
        this.word_blocks = word_blocks;
    }

    public List<ZtHomeItembean> getZtList() {
        return ztList;
    }

    public void setZtList(List<ZtHomeItembean> ztList) {
        this.ztList = ztList;
    }

    /**
     * Carries the display detail of one item and implements Serializable directly, rather than
     * extending BaseEntity like the outer class. Its fields include attribute markers held as
     * Strings, author data, counts, several cover and image strings, jump and link data, live,
     * topic and vote ids, a publish time and engagement counts.
     */
    public static class ExtraBean implements Serializable {

        /**
         * The four attribute_ fields are Strings, not booleans, so they hold whatever text they
         * are given and read null when unset.
         */
        private String attribute_depth;
        private String attribute_exclusive;
        private String attribute_live_broadcast;
        private String attribute_spread;
        private String audio_albums_img_link;
        private String author;
        private String author_avatar;
        /**
         * author_id, author_level and author_template are ints that read 0 when unset, so 0 cannot
         * be told from a real value.
         */
        private int author_id;
        private int author_level;
        private int author_template;
        private int child_id;
        /**
         * comment_count, count, read_number and zan_count are separate ints; none is derived from
         * another, and each reads 0 when never set.
         */
        private int comment_count;
        private int count;
        /**
         * cover, cover_image, image_url, thumbnail_pic and cover_img are separate image fields.
         * Nothing here picks one when another is null, so callers choose the fallback order.
         */
        private String cover;
        private String cover_image;
        /**
         * A list of CoverImgBean, each pairing a desc with an img_link; null until set.
         */
        private List<CoverImgBean> cover_img;
        private String dissertation_url;
        private int id;
        private String image_url;
        /**
         * Stored as an int, not a boolean, and reads 0 when unset.
         */
        private int is_ad;
        /**
         * A list of HomeModuleBean, which lets an item carry nested entries; null until setItems.
         */
        private List<HomeModuleBean> items;
        /**
         * jump_type, jump_url and link are stored independently; nothing here checks that a URL
         * exists for a given jump type.
         */
        private int jump_type;
        private String jump_url;
        private String link;
        private int live_id;
        private String mode;
        private int module_id;
        /**
         * A long that reads 0 when unset; the class fixes no unit for it.
         */
        private long published_at;
        private String publisher;
        private int read_number;
        private int state;
        private String summary;
        private String template;
        private String thumbnail_pic;
        /**
         * An int kept apart from the thumbnail strings; nothing here checks that thumbnail_pic or
         * thumbnails_pics matches it.
         */
        private int thumbnail_type;
        /**
         * Declared as ArrayList rather than List, so setThumbnails_pics accepts only that class.
         * getThumbnails_pics returns the stored list itself, so changes made through it reach this
         * object.
         */
        private ArrayList<String> thumbnails_pics;
        private String title;
        /**
         * topic_id, topic_type and topic_url are independent fields, each reading 0 or null when
         * unset.
         */
        private int topic_id;
        private int topic_type;
        private String topic_url;
        private String video_url;
        private int vote_id;
        /**
         * zan_count and zan_status are set separately; changing one never updates the other, so
         * keeping them in step is up to the caller.
         */
        private int zan_count;
        private boolean zan_status;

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

        public String getAudio_albums_img_link() {
            return audio_albums_img_link;
        }

        public void setAudio_albums_img_link(String audio_albums_img_link) {
            this.audio_albums_img_link = audio_albums_img_link;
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

        public int getAuthor_template() {
            return author_template;
        }

        public void setAuthor_template(int author_template) {
            this.author_template = author_template;
        }

        public int getChild_id() {
            return child_id;
        }

        public void setChild_id(int child_id) {
            this.child_id = child_id;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public List<CoverImgBean> getCover_img() {
            return cover_img;
        }

        public void setCover_img(List<CoverImgBean> cover_img) {
            this.cover_img = cover_img;
        }

        public String getDissertation_url() {
            return dissertation_url;
        }

        public void setDissertation_url(String dissertation_url) {
            this.dissertation_url = dissertation_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }

        public List<HomeModuleBean> getItems() {
            return items;
        }

        public void setItems(List<HomeModuleBean> items) {
            this.items = items;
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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public int getModule_id() {
            return module_id;
        }

        public void setModule_id(int module_id) {
            this.module_id = module_id;
        }

        public long getPublished_at() {
            return published_at;
        }

        public void setPublished_at(long published_at) {
            this.published_at = published_at;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public int getRead_number() {
            return read_number;
        }

        public void setRead_number(int read_number) {
            this.read_number = read_number;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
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

        public ArrayList<String> getThumbnails_pics() {
            return thumbnails_pics;
        }

        public void setThumbnails_pics(ArrayList<String> thumbnails_pics) {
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

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getVote_id() {
            return vote_id;
        }

        public void setVote_id(int vote_id) {
            this.vote_id = vote_id;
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

        public void setZan_status(boolean zan_status) {
            this.zan_status = zan_status;
        }
    }
}
