/*
 * Holds a double change, a from symbol, a custom price total text and an Android Paint, each
 * stored and returned exactly as given.
 */
package com.quarefen.app.model.quotes;

import android.graphics.Paint;
import com.quarefen.app.model.BaseEntity;

public class ExchangeDetailsPieMarketBean extends BaseEntity {
    private double change;
    /**
     * Stores the Paint reference passed in, so a Paint shared by several beans changes for all of
     * them at once.
     */
    private Paint paint;
    private String from;
    private String price_total_custom;

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPrice_total_custom() {
        return price_total_custom;
    }

    public void setPrice_total_custom(String price_total_custom) {
        this.price_total_custom = price_total_custom;
    }
}
