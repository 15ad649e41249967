/*
 * Dagger module for the exchange list screen. It returns the fixed view from its constructor and
 * wraps the injected ServiceApi in a new ExchangeListModel on each provision.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeListModule {
    /**
     * This never changes after construction, so every view request receives this same object.
     */
    private ExchangeListContract.IExchangeListView mView;

    public ExchangeListModule(ExchangeListContract.IExchangeListView iExchangeListView) {
        this.mView = iExchangeListView;
    }

    @Provides
    public ExchangeListContract.IExchangeListView provideView() {
        return mView;
    }

    @Provides
    public ExchangeListContract.IExchangeListModel provideModel(ServiceApi serviceApi) {
        return new ExchangeListModel(serviceApi);
    }
}
