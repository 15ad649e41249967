/*
 * Wraps the candle list of a K-line response; DataRequest.getNewALLNet copies the list and treats
 * a null bean or null data as an empty one.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CoinKlineBean extends BaseEntity {
    private List<CoinKlineListBean> data;

    public List<CoinKlineListBean> getData() {
        return data;
    }

    public void setData(List<CoinKlineListBean> data) {
        this.data = data;
    }
}
