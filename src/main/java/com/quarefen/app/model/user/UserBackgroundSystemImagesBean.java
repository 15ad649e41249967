package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class UserBackgroundSystemImagesBean extends BaseEntity {
    public String back_img;
    private boolean select;
    private int id;

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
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
