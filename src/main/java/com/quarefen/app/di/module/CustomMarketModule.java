/*
 * Dagger module for the custom market screen: it keeps the view passed to its constructor and, per
 * privodeModel call, wraps the injected ServiceApi in a new CustomMarketModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CustomMarketModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomMarketContract;

import dagger.Provides;

@dagger.Module
public class CustomMarketModule {
    private CustomMarketContract.ICustomMarketView mView;

    public CustomMarketModule(CustomMarketContract.ICustomMarketView mView) {
        this.mView = mView;
    }

    @Provides
    public CustomMarketContract.ICustomMarketView provideView() {
        return mView;
    }

    @Provides
    public CustomMarketContract.ICustomMarketModel privodeModel(ServiceApi apiService) {
        return new CustomMarketModel(apiService);
    }
}
