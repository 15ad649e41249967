/*
 * Holds an uploaded image's id, height and width as ints, each 0 until set. It has the same fields
 * as ImgUploadBean but does not extend BaseEntity.
 */
package com.quarefen.app.model.circle;

public class UploadResultBean {
    private int id;
    private int height;
    private int width;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
