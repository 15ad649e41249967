/*
 * Success delivers the loaded QuotesListBean list; error carries no details.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.quotes.QuotesListBean;

import java.util.List;

/**
 * 获取行情数据
 */
public interface GetDataListener {
    void success(List<QuotesListBean> listBeans);

    void error();
}
