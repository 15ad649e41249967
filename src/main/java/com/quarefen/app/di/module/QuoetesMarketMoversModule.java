/*
 * Dagger module for the QuotesMarketMoversContract pair: it keeps the view given to its
 * constructor and hands it out as is, and creates a new QuotesMarketMoversModel around the
 * injected ServiceApi for each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.QuotesMarketMoversModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;

import dagger.Provides;

@dagger.Module
public class QuoetesMarketMoversModule {

    private QuotesMarketMoversContract.IQuotesMarketMoversView mView;

    public QuoetesMarketMoversModule(QuotesMarketMoversContract.IQuotesMarketMoversView view) {
        mView = view;
    }

    @Provides
    public QuotesMarketMoversContract.IQuotesMarketMoversView provideView() {
        return mView;
    }

    @Provides
    public QuotesMarketMoversContract.IQuotesMarketMoversModel provideModel(ServiceApi apiService) {
        // Each call builds a separate model, so two injections do not share model state unless
        // they share the ServiceApi.
        return new QuotesMarketMoversModel(apiService);
    }

}
