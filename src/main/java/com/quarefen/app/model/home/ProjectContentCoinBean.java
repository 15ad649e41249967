/*
 * Holds a list of ZhuanTiContentCoinBean.ZhuantiCurrency items, the type nested in that other
 * bean. The list is stored and returned by reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ProjectContentCoinBean extends BaseEntity {

    private ArrayList<ZhuanTiContentCoinBean.ZhuantiCurrency> currencys;

    public ArrayList<ZhuanTiContentCoinBean.ZhuantiCurrency> getCurrencys() {
        return currencys;
    }

    public void setCurrencys(ArrayList<ZhuanTiContentCoinBean.ZhuantiCurrency> currencys) {
        this.currencys = currencys;
    }
}
