/*
 * Dagger factory that supplies the market movers model by passing a ServiceApi, taken from a
 * provider, to QuoetesMarketMoversModule.provideModel. The instance get() and the static
 * provideModel follow the same path, so a component can either hold the factory or call the static
 * helper directly. Both paths reject a null result with NullPointerException.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuoetesMarketMoversModule_ProvideModelFactory
    implements Factory<QuotesMarketMoversContract.IQuotesMarketMoversModel> {
  private final QuoetesMarketMoversModule module;

  /**
   * This provider is queried on every get() call. The ServiceApi that reaches the module is
   * whatever the provider yields at that moment, not one captured at construction.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public QuoetesMarketMoversModule_ProvideModelFactory(
      QuoetesMarketMoversModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public QuotesMarketMoversContract.IQuotesMarketMoversModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static QuoetesMarketMoversModule_ProvideModelFactory create(
      QuoetesMarketMoversModule module, Provider<ServiceApi> serviceApiProvider) {
    return new QuoetesMarketMoversModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static QuotesMarketMoversContract.IQuotesMarketMoversModel provideModel(
      QuoetesMarketMoversModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
