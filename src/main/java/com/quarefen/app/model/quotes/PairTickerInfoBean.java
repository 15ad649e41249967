/*
 * Holds a set of numeric readings: doubles c, cny, usd, h and l, floats change and v, and a
 * ticker_enabled flag, each with a getter and a setter.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class PairTickerInfoBean extends BaseEntity {
    /**
     * All the doubles and floats read 0 until set, so an unset reading cannot be told apart from a
     * real zero.
     */
    private double c;
    private double cny;
    private double usd;
    /**
     * A float, so it keeps fewer significant digits than the double fields beside it.
     */
    private float change;
    private double h;
    private double l;
    private float v;
    /**
     * Reads false until setTicker_enabled is called.
     */
    private boolean ticker_enabled;

    public double getC() {
        return c;
    }

    public void setC(double c) {
        this.c = c;
    }

    public double getCny() {
        return cny;
    }

    public void setCny(double cny) {
        this.cny = cny;
    }

    public double getUsd() {
        return usd;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public double getL() {
        return l;
    }

    public void setL(double l) {
        this.l = l;
    }

    public float getV() {
        return v;
    }

    public void setV(float v) {
        this.v = v;
    }

    public boolean isTicker_enabled() {
        return ticker_enabled;
    }

    public void setTicker_enabled(boolean ticker_enabled) {
        this.ticker_enabled = ticker_enabled;
    }
}
