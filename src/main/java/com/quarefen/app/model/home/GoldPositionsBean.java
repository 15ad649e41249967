/*
 * Holds one position entry: two image strings, an int id, a jump type and URL, an int point and a
 * title.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class GoldPositionsBean extends BaseEntity {

    private String angle_img;
    private String icon_img;
    private int id;
    /**
     * jump_type and jump_url are stored independently; nothing here checks that a URL is present
     * for any particular type.
     */
    private int jump_type;
    private String jump_url;
    /**
     * An int that reads 0 when never set, the same as a real value of 0.
     */
    private int point;
    private String title;

    public String getAngle_img() {
        return angle_img;
    }

    public void setAngle_img(String angle_img) {
        this.angle_img = angle_img;
    }

    public String getIcon_img() {
        return icon_img;
    }

    public void setIcon_img(String icon_img) {
        this.icon_img = icon_img;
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

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
