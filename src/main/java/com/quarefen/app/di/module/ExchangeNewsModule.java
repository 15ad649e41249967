/*
 * Dagger module for the exchange news screen. It hands back the view fixed at construction and
 * wraps the injected ServiceApi in a new ExchangeNewsModel for each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeNewsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeNewsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeNewsModule {
    /**
     * This is set once by the constructor; provideView returns it without any null check of its
     * own.
     */
    private ExchangeNewsContract.IExchangeNewsView mView;

    public ExchangeNewsModule(ExchangeNewsContract.IExchangeNewsView iExchangeNewsView) {
        this.mView = iExchangeNewsView;
    }

    @Provides
    public ExchangeNewsContract.IExchangeNewsView provideView() {
        return mView;
    }

    @Provides
    public ExchangeNewsContract.IExchangeNewsModel privodeModel(ServiceApi serviceApi) {
        return new ExchangeNewsModel(serviceApi);
    }
}
