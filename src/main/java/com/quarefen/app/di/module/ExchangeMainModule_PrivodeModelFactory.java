/*
 * Feeds ExchangeMainModule.privodeModel into Dagger. get() first obtains a ServiceApi from
 * apiServiceProvider, then the static privodeModel asks the module for a model and rejects a null
 * result. The factory stores no model, so each get() returns a newly constructed one.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeMainModule_PrivodeModelFactory implements Factory<ExchangeMainContract.IExchangeMainModel> {
    /**
     * It is consulted per get() call; building the factory never asks it for a ServiceApi.
     */
    private final Provider<ServiceApi> apiServiceProvider;
    private final ExchangeMainModule module;

    public ExchangeMainModule_PrivodeModelFactory(ExchangeMainModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ExchangeMainContract.IExchangeMainModel get() {
        return privodeModel(this.module, this.apiServiceProvider.get());
    }

    public static ExchangeMainModule_PrivodeModelFactory create(ExchangeMainModule module, Provider<ServiceApi> apiServiceProvider) {
        return new ExchangeMainModule_PrivodeModelFactory(module, apiServiceProvider);
    }

    public static ExchangeMainContract.IExchangeMainModel privodeModel(ExchangeMainModule module, ServiceApi serviceApi) {
        // A null model from the module fails here with NullPointerException rather than reaching
        // the consumer.
        return Preconditions.checkNotNullFromProvides(module.privodeModel(serviceApi));
    }
}
