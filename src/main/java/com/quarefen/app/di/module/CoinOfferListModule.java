/*
 * Dagger module for CoinOfferListContract. provideView returns the ICoinOffeListView given to the
 * constructor unchanged, and provideModel builds a new CoinOfferListModel from the injected
 * ServiceApi on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CoinOfferListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinOfferListContract;

import dagger.Provides;

@dagger.Module
public class CoinOfferListModule {
    private CoinOfferListContract.ICoinOffeListView mView;

    public CoinOfferListModule(CoinOfferListContract.ICoinOffeListView view) {
        mView = view;
    }

    @Provides
    public CoinOfferListContract.ICoinOffeListView provideView() {
        return mView;
    }

    @Provides
    public CoinOfferListContract.ICoinOffeListModel provideModel(ServiceApi api) {
        return new CoinOfferListModel(api);
    }
}
