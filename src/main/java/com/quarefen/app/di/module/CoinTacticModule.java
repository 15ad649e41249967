/*
 * Dagger module for the coin-tactic screen. provideView returns the view given to the constructor,
 * and provideModel creates a new TacticCoinModel from the injected ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TacticCoinModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinTacticContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CoinTacticModule {
    private CoinTacticContract.ICoinTacticView mView;

    public CoinTacticModule(CoinTacticContract.ICoinTacticView view) {
        this.mView = view;
    }

    @Provides
    public CoinTacticContract.ICoinTacticView provideView() {
        return mView;
    }

    @Provides
    public CoinTacticContract.ICoinTacticModel provideModel(ServiceApi serviceApi) {
        return new TacticCoinModel(serviceApi);
    }
}
