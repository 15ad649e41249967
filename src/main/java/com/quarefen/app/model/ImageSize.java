package com.quarefen.app.model;

/**
 * Width and height of an image in pixels, handed to the image pager as an extra.
 */
public class ImageSize extends BaseEntity {
    private int width;
    private int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
