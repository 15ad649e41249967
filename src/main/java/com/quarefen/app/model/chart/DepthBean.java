/*
 * Holds two lists of the same element type, asks and bids. Both lists are stored and returned by
 * reference, so changes made through a getter alter this bean.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class DepthBean extends BaseEntity {

    private List<DepthsBidsBean> asks;
    private List<DepthsBidsBean> bids;

    public List<DepthsBidsBean> getAsks() {
        return asks;
    }

    public void setAsks(List<DepthsBidsBean> asks) {
        this.asks = asks;
    }

    public List<DepthsBidsBean> getBids() {
        return bids;
    }

    public void setBids(List<DepthsBidsBean> bids) {
        this.bids = bids;
    }
}
