/*
 * Wraps one ArrayList of CoinListBean; the setter and getter pass the same list reference through,
 * so every holder shares and can change it.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class CoinDataBean extends BaseEntity {

    private ArrayList<CoinListBean> data;

    public ArrayList<CoinListBean> getData() {
        return data;
    }

    public void setData(ArrayList<CoinListBean> data) {
        this.data = data;
    }

}
