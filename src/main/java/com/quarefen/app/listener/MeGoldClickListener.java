/*
 * Single click callback that hands over the tapped GoldPositionsBean.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.home.GoldPositionsBean;

public interface MeGoldClickListener {
    //添加
    void onClick(GoldPositionsBean listBean);
}
