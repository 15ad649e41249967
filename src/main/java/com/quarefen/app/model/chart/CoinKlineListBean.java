/*
 * Gson fills this bean in DataRequest, where getKLine reads the "kline" object of a push and
 * getNewALLNet takes the list of a CoinKlineBean. getNewALLNet builds a new list but adds the same
 * bean objects to it, so anything written to a bean there also shows through the source list.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

/**
 * One candle: open, high, low, close and volume at ts (seconds). The public fields are the
 * indicators NewDataHelper works out over the whole list.
 */
public class CoinKlineListBean extends BaseEntity {
    private long ts;
    private float o;
    private float h;
    private float l;
    private float c;
    private float v;

    /**
     * These public fields start at 0f on a new bean and stay there until something writes them.
     */
    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float MA5Volume;
    public float MA10Volume;
    public float dif;
    public float dea;
    public float macd;
    public float k;
    public float d;
    public float j;
    public float rsi1;
    public float rsi2;
    public float rsi3;
    public float up;
    public float mb;
    public float dn;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public float getO() {
        return o;
    }

    public void setO(float o) {
        this.o = o;
    }

    public float getH() {
        return h;
    }

    public void setH(float h) {
        this.h = h;
    }

    public float getL() {
        return l;
    }

    public void setL(float l) {
        this.l = l;
    }

    public float getC() {
        return c;
    }

    public void setC(float c) {
        this.c = c;
    }

    public float getV() {
        return v;
    }

    public void setV(float v) {
        this.v = v;
    }

    /**
     * The next four getters are second names for h, l, c and v, so after setH(5f) getHighPrice()
     * also returns 5f.
     */
    public float getHighPrice() {
        return h;
    }

    public float getLowPrice() {
        return l;
    }

    public float getClosePrice() {
        return c;
    }

    public float getVolume() {
        return v;
    }

    /**
     * getMA20Price() returns the public MA20Price field as it is, so writing the field directly
     * changes what this getter returns.
     */
    public float getMA20Price() {
        return MA20Price;
    }
}
