/*
 * Request body for posting an entry: text content plus a list of ImgUploadBean covers, whose
 * sample shows url, width and height.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 发送动态的请求实体类
 */

public class SendDynamicRequest extends BaseEntity {

    /**
     * content : 明天就六月了，时光真快啊！
     */

    public String content;
    /**
     * {
     * "url": "",
     * "width": 1242,
     * "height": 2208
     * }
     */

    public ArrayList<ImgUploadBean> covers;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<ImgUploadBean> getCovers() {
        return covers;
    }

    public void setCovers(ArrayList<ImgUploadBean> covers) {
        this.covers = covers;
    }


}
