/*
 * Holds one image entry as an int id and a url string, with a select flag that starts false and
 * changes only through setSelect.
 */
package com.quarefen.app.model.user;

public class LivesSystemImagesBean {
    private String url;
    private boolean select;
    private int id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
