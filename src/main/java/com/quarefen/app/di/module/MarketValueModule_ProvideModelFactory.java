/*
 * Lets Dagger obtain the market-value model on demand: each get() asks the stored ServiceApi
 * provider for an instance and passes it, with the stored module, to the module's provideModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketValueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketValueModule_ProvideModelFactory implements Factory<MarketValueContract.IMarketValueModel> {
  private final MarketValueModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public MarketValueModule_ProvideModelFactory(MarketValueModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public MarketValueContract.IMarketValueModel get() {
    // The provider is queried on every call, not at construction, so the ServiceApi is resolved
    // lazily.
    return provideModel(module, serviceApiProvider.get());
  }

  public static MarketValueModule_ProvideModelFactory create(MarketValueModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new MarketValueModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static MarketValueContract.IMarketValueModel provideModel(MarketValueModule instance,
      ServiceApi serviceApi) {
    // A null from the module's method stops here with a NullPointerException instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
