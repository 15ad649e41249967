/*
 * Dagger module for the exchange-notice screen: it keeps the view given at construction and
 * returns it unchanged, and builds a new ExchangeNoticeModel around the injected ServiceApi on
 * each request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeNoticeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeNoticeContract;

import dagger.Provides;

@dagger.Module
public class ExchangeNoticeModule {

    /**
     * If null is passed in, requesting the view through its factory fails with
     * NullPointerException.
     */
    private ExchangeNoticeContract.IExchangeNoticeView mView;


    public ExchangeNoticeModule(ExchangeNoticeContract.IExchangeNoticeView view) {
        this.mView = view;
    }

    @Provides
    public ExchangeNoticeContract.IExchangeNoticeView provideView() {
        return mView;
    }

    @Provides
    public ExchangeNoticeContract.IExchangeNoticeModel privodeModel(ServiceApi apiService) {
        return new ExchangeNoticeModel(apiService);
    }

}
