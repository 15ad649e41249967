/*
 * DataRequest.getTicker fills this bean through Gson from the ticker object of a ticker push, and
 * Gson writes the fields directly. Six fields are doubles; only v is a float, so it keeps about
 * seven significant digits: 123456789 stored there reads back as 123456792.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

public class TickerBean extends BaseEntity {
    private double c;
    private double cny;
    private double usd;
    private double change;
    private double h;
    private double l;
    private float v;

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

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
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
}
