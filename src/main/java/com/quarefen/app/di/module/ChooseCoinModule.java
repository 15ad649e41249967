/*
 * Dagger module for the choose-coin screen. provideView returns the view given to the constructor,
 * and privodeModel builds a new ChooseCoinModel from the injected ServiceApi on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChooseCoinModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseCoinContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseCoinModule {
    private ChooseCoinContract.IChooseCoinView mView;

    public ChooseCoinModule(ChooseCoinContract.IChooseCoinView view) {
        this.mView = view;
    }

    @Provides
    public ChooseCoinContract.IChooseCoinView provideView() {
        return mView;
    }

    @Provides
    public ChooseCoinContract.IChooseCoinModel privodeModel(ServiceApi serviceApi) {
        return new ChooseCoinModel(serviceApi);
    }
}
