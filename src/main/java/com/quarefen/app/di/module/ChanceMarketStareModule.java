/*
 * Dagger module for the chance market-stare screen that binds two things. The view given to its
 * constructor is returned unchanged by provideView, and for the model, provideModel creates a new
 * ChanceMarketStareModel wrapping the injected ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChanceMarketStareModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceMarketStareContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChanceMarketStareModule {
    private ChanceMarketStareContract.IChanceMarketStareView mView;

    public ChanceMarketStareModule(ChanceMarketStareContract.IChanceMarketStareView view) {
        this.mView = view;
    }

    @Provides
    public ChanceMarketStareContract.IChanceMarketStareView provideView() {
        return mView;
    }

    @Provides
    public ChanceMarketStareContract.IChanceMarketStareModel provideModel(ServiceApi serviceApi) {
        return new ChanceMarketStareModel(serviceApi);
    }
}
