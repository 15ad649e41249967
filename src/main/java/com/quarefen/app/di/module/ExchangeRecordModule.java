/*
 * Dagger module for the exchange-record screen: it holds the view passed to its constructor and
 * returns it unchanged, and wraps the injected ServiceApi in a new ExchangeRecordModel on each
 * request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeRecordModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeRecordContract;

import dagger.Provides;

@dagger.Module
public class ExchangeRecordModule {
    /**
     * Assigned once in the constructor; a null here surfaces later as NullPointerException from
     * the view factory.
     */
    private ExchangeRecordContract.IExchangeRecordView mView;


    public ExchangeRecordModule(ExchangeRecordContract.IExchangeRecordView view) {
        this.mView = view;
    }

    @Provides
    public ExchangeRecordContract.IExchangeRecordView provideView() {
        return mView;
    }

    @Provides
    public ExchangeRecordContract.IExchangeRecordModel privodeModel(ServiceApi apiService) {
        return new ExchangeRecordModel(apiService);
    }
}
