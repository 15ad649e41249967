/*
 * Builds CoinMarketListContract.ICoinMarketListModel on demand. get asks serviceApiProvider for a
 * ServiceApi, passes it to CoinMarketListModule.provideModel, and rejects a null model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinMarketListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinMarketListModule_ProvideModelFactory
    implements Factory<CoinMarketListContract.ICoinMarketListModel> {
  private final CoinMarketListModule module;

  /**
   * Read at every get instead of once in the constructor, so the ServiceApi used follows whatever
   * scoping the provider applies.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public CoinMarketListModule_ProvideModelFactory(
      CoinMarketListModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinMarketListContract.ICoinMarketListModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static CoinMarketListModule_ProvideModelFactory create(
      CoinMarketListModule module, Provider<ServiceApi> serviceApiProvider) {
    return new CoinMarketListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Usable without building a factory. checkNotNullFromProvides throws NullPointerException if
   * provideModel hands back null.
   */
  public static CoinMarketListContract.ICoinMarketListModel provideModel(CoinMarketListModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
