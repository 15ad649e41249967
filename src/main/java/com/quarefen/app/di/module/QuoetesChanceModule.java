/*
 * Dagger module for the QuotesChanceContract pair: it stores the view given to its constructor and
 * returns it unchanged, and builds a new QuotesChanceModel from the injected ServiceApi on each
 * model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.QuotesChanceModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesChanceContract;

import dagger.Provides;

@dagger.Module
public class QuoetesChanceModule {

    private QuotesChanceContract.IQuotesChanceView mView;

    public QuoetesChanceModule(QuotesChanceContract.IQuotesChanceView view) {
        mView = view;
    }

    @Provides
    public QuotesChanceContract.IQuotesChanceView provideView() {
        return mView;
    }

    @Provides
    public QuotesChanceContract.IQuotesChanceModel provideModel(ServiceApi apiService) {
        return new QuotesChanceModel(apiService);
    }

}
