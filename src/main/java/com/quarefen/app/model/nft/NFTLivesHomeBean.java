/*
 * Envelope of status_code, message and a list of NFTLivesDataBean entries, each stored and
 * returned as given.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NFTLivesHomeBean extends BaseEntity {
    private int status_code;
    /**
     * getData returns this ArrayList itself, not a copy, so edits made through it change the bean.
     * It is null until set.
     */
    private ArrayList<NFTLivesDataBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<NFTLivesDataBean> getData() {
        return data;
    }

    public void setData(ArrayList<NFTLivesDataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
