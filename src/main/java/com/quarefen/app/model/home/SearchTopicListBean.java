/*
 * Describes one article entry: id, images, an optional video or chart link, a live-room invite
 * attribute, a type code, titles, publish time, a thumbnail layout mode and list, a link and an
 * author. The layout mode and the picture list are set separately, so a view reads both. Accessors
 * are plain reads and writes with no checks.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.AuthorInfoBean;

import java.util.ArrayList;

/**结构（资讯）ListBean*/
public class SearchTopicListBean extends BaseEntity {
    /**文章（资讯）id*/
    private int id;
    /**
     * 文章（资讯）配图，用户id为1时是资讯配图
     * 图片地址
     */
    private String thumbnail_pic;

    /**
     * 设置3：走势图占位图
     * 设置4：视频内链地址
     */
    private String video_url;

    /**
     * 文章是否是直播类型，是则生成限制对应直播间的邀请码
     * 例如：ABCD
     */
    private String attribute_live_broadcast;

    /**
     * 1:新闻型（后台设置文章并设置推送，后台推送列表展示）
     * 2:观点型（后台设置文章并设置推送，后台推送列表展示）
     * 3:走势图型（后台设置文章并设置推送，后台推送列表展示）
     * 4:视频型（后台设置文章并设置推送，后台推送列表展示）
     * 5:新闻型（后台设置文章不推送）
     * 7:观点型（后台设置文章不推送）
     * 8:走势图型（后台设置文章不推送）
     * 9:视频型（后台设置文章不推送）
     */
    private int topic_type;

    /**标题*/
    private String title;
    /**副标题*/
    private String short_title;

    /**发布时间，单位秒*/
    private long published_at;

    /**
     * 新闻缩略图，列表展示类型(新闻型)
     * -- 0：无图，标题自适应，最长展示6行
     * -- 1：1图，页面将展示在标题右侧
     * -- 3：3图，页面展示在标题内容下方
     */
    private int thumbnail_type;

    /**显示的缩略图（建议只用于结构显示，如果是用于详情类显示，请用thumbnail_pic字段）*/
    private ArrayList<String> thumbnails_pics;

    /**资讯h5链接地址*/
    private String topic_url;

    /**
     * 作者信息
     */
    private AuthorInfoBean author;

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getAttribute_live_broadcast() {
        return attribute_live_broadcast;
    }

    public void setAttribute_live_broadcast(String attribute_live_broadcast) {
        this.attribute_live_broadcast = attribute_live_broadcast;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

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

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public ArrayList<String> getThumbnails_pics() {
        return thumbnails_pics;
    }

    public void setThumbnails_pics(ArrayList<String> thumbnails_pics) {
        this.thumbnails_pics = thumbnails_pics;
    }

    public int getThumbnail_type() {
        return thumbnail_type;
    }

    public void setThumbnail_type(int thumbnail_type) {
        this.thumbnail_type = thumbnail_type;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public AuthorInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorInfoBean author) {
        this.author = author;
    }
}
