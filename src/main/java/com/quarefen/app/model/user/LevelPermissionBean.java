/*
 * Holds a title, an is_provided flag and two image strings, true_img and false_img, with plain
 * accessors over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class LevelPermissionBean extends BaseEntity {

    private String title;
    /**
     * The flag is false until set. The class itself does not pick between the two image strings.
     */
    private boolean is_provided;
    private String true_img;
    private String false_img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIs_provided() {
        return is_provided;
    }

    public void setIs_provided(boolean is_provided) {
        this.is_provided = is_provided;
    }

    public String getTrue_img() {
        return true_img;
    }

    public void setTrue_img(String true_img) {
        this.true_img = true_img;
    }

    public String getFalse_img() {
        return false_img;
    }

    public void setFalse_img(String false_img) {
        this.false_img = false_img;
    }

}
