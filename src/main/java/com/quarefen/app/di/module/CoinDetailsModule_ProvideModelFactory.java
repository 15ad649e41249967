/*
 * Supplies CoinDetailsContract.ICoinDetailsModel. get obtains a ServiceApi from
 * serviceApiProvider, feeds it to CoinDetailsModule.provideModel, and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinDetailsModule_ProvideModelFactory
    implements Factory<CoinDetailsContract.ICoinDetailsModel> {
  private final CoinDetailsModule module;

  /**
   * Queried on each get call rather than stored, so every model built gets the ServiceApi the
   * provider returns at that moment.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public CoinDetailsModule_ProvideModelFactory(
      CoinDetailsModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinDetailsContract.ICoinDetailsModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static CoinDetailsModule_ProvideModelFactory create(
      CoinDetailsModule module, Provider<ServiceApi> serviceApiProvider) {
    return new CoinDetailsModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Works without a factory instance. checkNotNullFromProvides throws NullPointerException when
   * the module's provideModel returns null.
   */
  public static CoinDetailsContract.ICoinDetailsModel provideModel(CoinDetailsModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
