/*
 * Dagger module for the exchange main screen. It provides the view passed to its constructor and
 * creates an ExchangeMainModel on the injected ServiceApi each time the model is requested.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeMainModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeMainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeMainModule {
    /**
     * This is the only field; it is assigned in the constructor and returned unchanged by
     * provideView.
     */
    private ExchangeMainContract.IExchangeMainView mView;

    public ExchangeMainModule(ExchangeMainContract.IExchangeMainView iExchangeMainView) {
        this.mView = iExchangeMainView;
    }

    @Provides
    public ExchangeMainContract.IExchangeMainView provideView() {
        return mView;
    }

    @Provides
    public ExchangeMainContract.IExchangeMainModel privodeModel(ServiceApi serviceApi) {
        return new ExchangeMainModel(serviceApi);
    }
}
