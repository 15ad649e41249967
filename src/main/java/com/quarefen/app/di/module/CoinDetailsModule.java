/*
 * Dagger module for CoinDetailsContract. provideView returns the view stored at construction
 * unchanged, and provideModel wraps the injected ServiceApi in a new CoinDetailsModel every time
 * it is called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CoinDetailsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinDetailsContract;

import dagger.Provides;

@dagger.Module
public class CoinDetailsModule {
    private CoinDetailsContract.ICoinDetailsView mView;

    public CoinDetailsModule(CoinDetailsContract.ICoinDetailsView view) {
        mView = view;
    }

    @Provides
    public CoinDetailsContract.ICoinDetailsView provideView() {
        return mView;
    }

    @Provides
    public CoinDetailsContract.ICoinDetailsModel provideModel(ServiceApi api) {
        return new CoinDetailsModel(api);
    }
}
