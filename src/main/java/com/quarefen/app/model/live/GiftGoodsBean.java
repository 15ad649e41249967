/*
 * Describes one item with an id, a name, an image string, an int gcoin amount, a bg string and a
 * select flag, each read and written directly with no checks.
 */
package com.quarefen.app.model.live;

public class GiftGoodsBean {
    private String image;
    private int gcoin;
    private String name;
    /**
     * select starts false and is the only field here with an is-style getter, isSelect.
     */
    private boolean select;
    private int id;
    private String bg;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getGcoin() {
        return gcoin;
    }

    public void setGcoin(int gcoin) {
        this.gcoin = gcoin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }
}
