/*
 * Wraps one PairTickerInfoBean in a data field, which is null until setData is called.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class PairTickerBean extends BaseEntity {


    public PairTickerInfoBean getData() {
        return data;
    }

    public void setData(PairTickerInfoBean data) {
        this.data = data;
    }

    private PairTickerInfoBean data;


}
