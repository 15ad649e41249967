/*
 * Keeps the coin-exchange-list view passed to its constructor and offers the injector that view
 * plus a new ExchangeMarketListModel over the shared ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeMarketListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinExchangeListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeMarketListModule {
    /**
     * Assigned in the constructor only; provideView returns this reference on every call.
     */
    private CoinExchangeListContract.ICoinExchangeListView mView;

    public ExchangeMarketListModule(CoinExchangeListContract.ICoinExchangeListView view) {
        this.mView = view;
    }

    @Provides
    public CoinExchangeListContract.ICoinExchangeListView provideView() {
        return mView;
    }

    /**
     * Unscoped, so each request constructs its own ExchangeMarketListModel.
     */
    @Provides
    public CoinExchangeListContract.ICoinExchangeListModel provideModel(ServiceApi serviceApi) {
        return new ExchangeMarketListModel(serviceApi);
    }
}
