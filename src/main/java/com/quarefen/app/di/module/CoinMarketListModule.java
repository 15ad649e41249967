/*
 * Dagger module for CoinMarketListContract. provideView returns the view passed to the constructor
 * as is, and provideModel creates a new CoinMarketListModel around the supplied ServiceApi on each
 * call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CoinMarketListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinMarketListContract;

import dagger.Provides;

@dagger.Module
public class CoinMarketListModule {
    private CoinMarketListContract.ICoinMarketListView mView;

    public CoinMarketListModule(CoinMarketListContract.ICoinMarketListView view) {
        mView = view;
    }

    @Provides
    public CoinMarketListContract.ICoinMarketListView provideView() {
        return mView;
    }

    @Provides
    public CoinMarketListContract.ICoinMarketListModel provideModel(ServiceApi api) {
        return new CoinMarketListModel(api);
    }
}
