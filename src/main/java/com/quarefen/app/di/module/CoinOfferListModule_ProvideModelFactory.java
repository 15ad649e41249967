/*
 * Supplies CoinOfferListContract.ICoinOffeListModel. get takes a ServiceApi from
 * serviceApiProvider, passes it to CoinOfferListModule.provideModel, and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinOfferListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinOfferListModule_ProvideModelFactory
    implements Factory<CoinOfferListContract.ICoinOffeListModel> {
  private final CoinOfferListModule module;

  /**
   * Called once per get and not cached, so each model receives whichever ServiceApi the provider
   * returns at that time.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public CoinOfferListModule_ProvideModelFactory(
      CoinOfferListModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinOfferListContract.ICoinOffeListModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static CoinOfferListModule_ProvideModelFactory create(
      CoinOfferListModule module, Provider<ServiceApi> serviceApiProvider) {
    return new CoinOfferListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Static variant needing no factory instance. checkNotNullFromProvides throws
   * NullPointerException when provideModel returns null.
   */
  public static CoinOfferListContract.ICoinOffeListModel provideModel(CoinOfferListModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
