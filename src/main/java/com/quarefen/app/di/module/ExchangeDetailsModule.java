/*
 * Stores the exchange-details view from its constructor and supplies that view and a new
 * ExchangeDetailsModel built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeDetailsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeDetailsModule {
    /**
     * Set once; each provideView call returns this same object.
     */
    private ExchangeDetailsContract.IExchangeDetailsView mView;

    public ExchangeDetailsModule(ExchangeDetailsContract.IExchangeDetailsView view) {
        this.mView = view;
    }

    @Provides
    public ExchangeDetailsContract.IExchangeDetailsView provideView() {
        return mView;
    }

    /**
     * No scope, so every injection receives a freshly built model.
     */
    @Provides
    public ExchangeDetailsContract.IExchangeDetailsModel provideModel(ServiceApi serviceApi) {
        return new ExchangeDetailsModel(serviceApi);
    }
}
