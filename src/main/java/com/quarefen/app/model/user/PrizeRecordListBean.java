/*
 * Describes one prize record with an int id, an image string, a prize name, an int prize_type and
 * a long create_time, each stored and returned unchanged.
 */
package com.quarefen.app.model.user;

public class PrizeRecordListBean {
    private String img;
    private String prize_name;
    /**
     * A long, so values past the int range are stored without truncation.
     */
    private long create_time;
    private int prize_type;
    private int id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getPrize_type() {
        return prize_type;
    }

    public void setPrize_type(int prize_type) {
        this.prize_type = prize_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
