/*
 * Dagger module for the chance-chip screen. provideView returns the view stored at construction,
 * and provideModel builds a new ChanceChipModel from the injected ServiceApi each time it is
 * called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChanceChipModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceChipContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChanceChipModule {
    private ChanceChipContract.IChanceChipView mView;

    public ChanceChipModule(ChanceChipContract.IChanceChipView view) {
        this.mView = view;
    }

    @Provides
    public ChanceChipContract.IChanceChipView provideView() {
        return mView;
    }

    @Provides
    public ChanceChipContract.IChanceChipModel provideModel(ServiceApi serviceApi) {
        return new ChanceChipModel(serviceApi);
    }
}
