/*
 * Holds one guide entry: a decs string, an image path, a jsonName string, an int postion and a
 * title. Each field is set and read on its own, with no checks.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class GuideBean extends BaseEntity {

    private String decs;
    private String imagePath;
    private String jsonName;
    /**
     * Reads 0 when never set, the same as an entry whose postion was set to 0.
     */
    private int postion;
    private String title;

    public String getDecs() {
        return decs;
    }

    public void setDecs(String decs) {
        this.decs = decs;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getJsonName() {
        return jsonName;
    }

    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
