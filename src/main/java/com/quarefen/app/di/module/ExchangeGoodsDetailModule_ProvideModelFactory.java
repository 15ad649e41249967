/*
 * Supplies exchange goods detail models to Dagger. get() first draws a ServiceApi from
 * serviceApiProvider, then the static provideModel passes it to the ExchangeGoodsDetailModule and
 * insists the result is non-null. The factory keeps only the module and the provider, so a new
 * model is created per get() call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeGoodsDetailModule_ProvideModelFactory implements Factory<ExchangeGoodsDetailContract.IExchangeGoodsDetailModel> {
    private final ExchangeGoodsDetailModule module;
    /**
     * It is queried lazily on each get(), never in the constructor, so no ServiceApi is built when
     * the factory is wired.
     */
    private final Provider<ServiceApi> serviceApiProvider;

    public ExchangeGoodsDetailModule_ProvideModelFactory(ExchangeGoodsDetailModule module, Provider<ServiceApi> serviceApiProvider) {
        this.module = module;
        this.serviceApiProvider = serviceApiProvider;
    }

    @Override
    public ExchangeGoodsDetailContract.IExchangeGoodsDetailModel get() {
        return provideModel(this.module, this.serviceApiProvider.get());
    }

    public static ExchangeGoodsDetailModule_ProvideModelFactory create(ExchangeGoodsDetailModule module, Provider<ServiceApi> serviceApiProvider) {
        return new ExchangeGoodsDetailModule_ProvideModelFactory(module, serviceApiProvider);
    }

    public static ExchangeGoodsDetailContract.IExchangeGoodsDetailModel provideModel(ExchangeGoodsDetailModule module, ServiceApi serviceApi) {
        // This is callable without a factory instance; a null from the module raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideModel(serviceApi));
    }
}
