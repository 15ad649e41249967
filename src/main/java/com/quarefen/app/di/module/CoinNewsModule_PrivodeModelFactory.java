/*
 * Supplies the coin-news model. Each get() fetches a ServiceApi from serviceApiProvider and passes
 * it to CoinNewsModule.privodeModel, which constructs a new CoinNewsModel, so separate calls
 * return separate models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinNewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinNewsModule_PrivodeModelFactory implements Factory<CoinNewsContract.ICoinNewsModel> {
  private final CoinNewsModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public CoinNewsModule_PrivodeModelFactory(CoinNewsModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinNewsContract.ICoinNewsModel get() {
    CoinNewsContract.ICoinNewsModel provided = module.privodeModel(serviceApiProvider.get());
    // Null is refused with a NullPointerException here, so a missing model fails at lookup instead
    // of in the code that uses it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinNewsContract.ICoinNewsModel> create(CoinNewsModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new CoinNewsModule_PrivodeModelFactory(module, serviceApiProvider);
  }
}
