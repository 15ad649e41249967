/*
 * Makes ExchangeListModule.provideModel available to Dagger as a Factory. get() pulls a ServiceApi
 * from serviceApiProvider, then the static provideModel passes it to the module and throws on
 * null. No model is cached, so each get() builds a new one.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeListModule_ProvideModelFactory implements Factory<ExchangeListContract.IExchangeListModel> {
    private final ExchangeListModule module;
    /**
     * The provider is read inside get() each time rather than once at construction.
     */
    private final Provider<ServiceApi> serviceApiProvider;

    public ExchangeListModule_ProvideModelFactory(ExchangeListModule module, Provider<ServiceApi> serviceApiProvider) {
        this.module = module;
        this.serviceApiProvider = serviceApiProvider;
    }

    @Override
    public ExchangeListContract.IExchangeListModel get() {
        return provideModel(this.module, this.serviceApiProvider.get());
    }

    public static ExchangeListModule_ProvideModelFactory create(ExchangeListModule module, Provider<ServiceApi> serviceApiProvider) {
        return new ExchangeListModule_ProvideModelFactory(module, serviceApiProvider);
    }

    public static ExchangeListContract.IExchangeListModel provideModel(ExchangeListModule module, ServiceApi serviceApi) {
        // The non-null check converts a null return from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideModel(serviceApi));
    }
}
