/*
 * Carries the fields of one related item as mutable state, each with a plain getter and setter and
 * no checks, plus a nested ExtraBean that holds one more number. Many fields are typed Object, so
 * they accept a value of any type and give nothing more specific back. Ints start at 0 and
 * references at null until set. Lists and the extra bean are held by reference rather than copied.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CorrelationBean extends BaseEntity {

    private int id;
    private String title;
    private String short_title;
    private String summary;
    /**
     * published_at is an int here, so its value must fit the int range of -2147483648 to
     * 2147483647.
     */
    private int published_at;
    private String author;
    private int author_id;
    private int author_level;
    /**
     * Fields typed Object hold whatever value is set, including strings, numbers or null. Readers
     * must test with instanceof or cast, and a wrong cast throws ClassCastException.
     */
    private Object author_avatar;
    private Object author_description;
    private String editor;
    private int read_number;
    private Object read_number_yuan;
    private String thumbnail_pic;
    private int thumbnail_type;
    private Object source;
    private Object source_url;
    private String topic_url;
    private Object statement;
    private Object show_content;
    private String attribute_exclusive;
    private String attribute_depth;
    private String attribute_spread;
    private Object takeaway;
    private Object next;
    /**
     * topic_type exists both on this class and inside ExtraBean. They are separate fields, so
     * setting one leaves the other unchanged and the two can disagree.
     */
    private int topic_type;
    private ExtraBean extra;
    /**
     * thumbnails_pics and thumbnail_pic are independent, and nothing here keeps the single picture
     * in step with the list.
     */
    private List<String> thumbnails_pics;
    /**
     * With the wildcard type, elements read from tags come back as Object, and only null can be
     * added through this reference. Code that builds tags must therefore hold a list of a concrete
     * type.
     */
    private List<?> tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPublished_at() {
        return published_at;
    }

    public void setPublished_at(int published_at) {
        this.published_at = published_at;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public Object getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(Object author_avatar) {
        this.author_avatar = author_avatar;
    }

    public Object getAuthor_description() {
        return author_description;
    }

    public void setAuthor_description(Object author_description) {
        this.author_description = author_description;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public int getRead_number() {
        return read_number;
    }

    public void setRead_number(int read_number) {
        this.read_number = read_number;
    }

    public Object getRead_number_yuan() {
        return read_number_yuan;
    }

    public void setRead_number_yuan(Object read_number_yuan) {
        this.read_number_yuan = read_number_yuan;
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

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getSource_url() {
        return source_url;
    }

    public void setSource_url(Object source_url) {
        this.source_url = source_url;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public Object getStatement() {
        return statement;
    }

    public void setStatement(Object statement) {
        this.statement = statement;
    }

    public Object getShow_content() {
        return show_content;
    }

    public void setShow_content(Object show_content) {
        this.show_content = show_content;
    }

    public String getAttribute_exclusive() {
        return attribute_exclusive;
    }

    public void setAttribute_exclusive(String attribute_exclusive) {
        this.attribute_exclusive = attribute_exclusive;
    }

    public String getAttribute_depth() {
        return attribute_depth;
    }

    public void setAttribute_depth(String attribute_depth) {
        this.attribute_depth = attribute_depth;
    }

    public String getAttribute_spread() {
        return attribute_spread;
    }

    public void setAttribute_spread(String attribute_spread) {
        this.attribute_spread = attribute_spread;
    }

    public Object getTakeaway() {
        return takeaway;
    }

    public void setTakeaway(Object takeaway) {
        this.takeaway = takeaway;
    }

    public Object getNext() {
        return next;
    }

    public void setNext(Object next) {
        this.next = next;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<String> getThumbnails_pics() {
        return thumbnails_pics;
    }

    public void setThumbnails_pics(List<String> thumbnails_pics) {
        this.thumbnails_pics = thumbnails_pics;
    }

    /**
     * Returns the same list object that was set, so removing or clearing elements through it
     * changes this bean's tags.
     */
    public List<?> getTags() {
        return tags;
    }

    /**
     * Stores the given list by reference, and a list of any element type is accepted.
     */
    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    /**
     * Static nested class, so an ExtraBean can be created without an outer CorrelationBean and
     * holds no link back to one.
     */
    public static class ExtraBean {

        /**
         * Reaching this value through getExtra().getTopic_type() throws NullPointerException when
         * extra was never set, since extra then stays null.
         */
        private int topic_type;

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }
    }
}
