/*
 * Pairs an img_url string with a jump_url string on top of BaseEntity. Both are null until set,
 * and the accessors do no checks.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

public class NFTDisplayPlatformBean extends BaseEntity {
    private String img_url;
    private String jump_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
