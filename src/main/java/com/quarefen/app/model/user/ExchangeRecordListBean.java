/*
 * Describes one exchange record: the GoodsListBean it refers to, int type, consumed, id and num, a
 * long conversion_at, and code and cdkey_code strings.
 */
package com.quarefen.app.model.user;

public class ExchangeRecordListBean {
    /**
     * The goods object is held by reference and returned directly by getGood, so changes made
     * through it show in this record.
     */
    private GoodsListBean good;
    private int type;
    /**
     * An int, 0 until set. No relation to num is enforced.
     */
    private int consumed;
    /**
     * A long whose unit is not fixed here. It reads 0 until set.
     */
    private long conversion_at;
    private int id;
    private int num;
    private String code;
    /**
     * Separate from code, and each is set on its own.
     */
    private String cdkey_code;

    public GoodsListBean getGood() {
        return good;
    }

    public void setGood(GoodsListBean good) {
        this.good = good;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getConsumed() {
        return consumed;
    }

    public void setConsumed(int consumed) {
        this.consumed = consumed;
    }

    public long getConversion_at() {
        return conversion_at;
    }

    public void setConversion_at(long conversion_at) {
        this.conversion_at = conversion_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCdkey_code() {
        return cdkey_code;
    }

    public void setCdkey_code(String cdkey_code) {
        this.cdkey_code = cdkey_code;
    }
}
