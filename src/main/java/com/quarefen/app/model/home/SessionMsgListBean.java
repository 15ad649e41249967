/*
 * One message record: text content, creation time, sender avatar, an int from_is_me flag, an
 * optional image with its size in a nested ImageExtBean, and a jump type with a URL. All accessors
 * are plain reads and writes with no checks across fields.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;

public class SessionMsgListBean extends BaseEntity {

    private String content;
    private long created_at;
    private String from_avatar;
    /**
     * An int rather than a boolean, so any value can be stored, and this class does not decide
     * which values count as true.
     */
    private int from_is_me;
    private String image;
    /**
     * May be null while image is set, or set while image is null, since nothing here keeps the two
     * in step.
     */
    private ImageExtBean image_ext;
    /**
     * Stored separately from jump_url, and no dispatch on the type happens in this class.
     */
    private int jump_type;
    private String jump_url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public int getFrom_is_me() {
        return from_is_me;
    }

    public void setFrom_is_me(int from_is_me) {
        this.from_is_me = from_is_me;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ImageExtBean getImage_ext() {
        return image_ext;
    }

    public void setImage_ext(ImageExtBean image_ext) {
        this.image_ext = image_ext;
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

    /**
     * Width and height are ints defaulting to 0. A reader computing an aspect ratio such as width
     * / height from them must guard against a zero height.
     */
    public static class ImageExtBean implements Serializable {

        private int height;
        private int width;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
