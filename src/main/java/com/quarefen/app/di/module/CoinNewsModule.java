/*
 * Dagger module for the coin-news screen. provideView returns the view stored by the constructor,
 * and privodeModel builds a new CoinNewsModel from the injected ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CoinNewsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinNewsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CoinNewsModule {
    private CoinNewsContract.ICoinNewsView mView;

    public CoinNewsModule(CoinNewsContract.ICoinNewsView view) {
        this.mView = view;
    }

    @Provides
    public CoinNewsContract.ICoinNewsView provideView() {
        return mView;
    }

    @Provides
    public CoinNewsContract.ICoinNewsModel privodeModel(ServiceApi serviceApi) {
        return new CoinNewsModel(serviceApi);
    }
}
