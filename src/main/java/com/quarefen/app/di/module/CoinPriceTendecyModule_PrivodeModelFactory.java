/*
 * Supplies the price-tendency model. get() takes a ServiceApi from serviceApiProvider, passes it
 * to CoinPriceTendecyModule.privodeModel and returns the new CoinPriceTendencyModel it builds, so
 * repeated calls yield distinct models; create simply calls the constructor with the same two
 * arguments.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinPriceTendecyModule_PrivodeModelFactory implements Factory<CoinPriceTendencyContract.ICoinPriceTendencyModel> {
  private final CoinPriceTendecyModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public CoinPriceTendecyModule_PrivodeModelFactory(CoinPriceTendecyModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinPriceTendencyContract.ICoinPriceTendencyModel get() {
    CoinPriceTendencyContract.ICoinPriceTendencyModel provided = module.privodeModel(serviceApiProvider.get());
    // A null model becomes a NullPointerException here, so the fault shows up at lookup rather
    // than later in the code receiving the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinPriceTendencyContract.ICoinPriceTendencyModel> create(CoinPriceTendecyModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new CoinPriceTendecyModule_PrivodeModelFactory(module, serviceApiProvider);
  }
}
