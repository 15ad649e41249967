/*
 * Dagger module for the chance other-coin screen. provideView returns the view object passed to
 * the constructor, and provideModel creates a fresh ChanceOtherCoinModel around the injected
 * ServiceApi each time it is called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChanceOtherCoinModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChanceOtherCoinModule {
    private ChanceOtherCoinContract.IChanceOtherCoinView mView;

    public ChanceOtherCoinModule(ChanceOtherCoinContract.IChanceOtherCoinView view) {
        this.mView = view;
    }

    @Provides
    public ChanceOtherCoinContract.IChanceOtherCoinView provideView() {
        return mView;
    }

    @Provides
    public ChanceOtherCoinContract.IChanceOtherCoinModel provideModel(ServiceApi serviceApi) {
        return new ChanceOtherCoinModel(serviceApi);
    }
}
