/*
 * Reports success with a single int, whereNo, supplied by the caller.
 */
package com.quarefen.app.listener;

/**
 * 设置交易所
 */
public interface ExchangeSuccesstListener {
    void exchangeSuccess(int whereNo);

}
