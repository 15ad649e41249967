/*
 * Holds one record: its id, a cdkey code string, the linked UserInfoBean and GoodsListBean, and a
 * creation time, each behind a plain getter and setter over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class PrizeRecordDetailDataBean extends BaseEntity {

    private int id;
    private String cdkey_code;
    /**
     * The nested user and goods objects are null until set, so read their fields only after
     * checking them.
     */
    private UserInfoBean user;
    private GoodsListBean goods;
    /**
     * The creation time is a long, so it fits values past the int range. It is 0 until set.
     */
    private long create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCdkey_code() {
        return cdkey_code;
    }

    public void setCdkey_code(String cdkey_code) {
        this.cdkey_code = cdkey_code;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public GoodsListBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsListBean goods) {
        this.goods = goods;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

}
