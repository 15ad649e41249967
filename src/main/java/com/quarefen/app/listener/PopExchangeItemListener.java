/*
 * Popup item click that passes the ExchangeListBean and its position.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.quotes.ExchangeListBean;

public interface PopExchangeItemListener {
    void onItemClick(ExchangeListBean itemBean,int position);
}
