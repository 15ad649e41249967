/*
 * Holds four float price fields named open, high, low and closePrice, along with a float vol, a
 * text degree and a long dateTime. Each getter returns its field unchanged. The floats keep about
 * seven significant digits, and until they are set the primitives read 0 and degree reads null.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

public class KlineBean extends BaseEntity {
    private float closePrice;
    private float low;
    private float high;
    private float open;
    private float vol;
    private String degree;
    private long dateTime;

    public float getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getVol() {
        return vol;
    }

    public void setVol(float vol) {
        this.vol = vol;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
