/*
 * Pairs a long time value with a list of NFTDigitalCollectionBean entries on top of BaseEntity.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NFTCalendarBean extends BaseEntity {
    /**
     * A long with no unit given in this class. It reads 0 until set.
     */
    private long time;
    private ArrayList<NFTDigitalCollectionBean> list;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<NFTDigitalCollectionBean> getList() {
        return list;
    }

    public void setList(ArrayList<NFTDigitalCollectionBean> list) {
        this.list = list;
    }
}
