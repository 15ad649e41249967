/*
 * Supplies the coin-tactic model. Each get() fetches a ServiceApi from serviceApiProvider and
 * hands it to CoinTacticModule.provideModel, which builds a new TacticCoinModel, so every call
 * returns its own model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinTacticContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinTacticModule_ProvideModelFactory implements Factory<CoinTacticContract.ICoinTacticModel> {
  private final CoinTacticModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public CoinTacticModule_ProvideModelFactory(CoinTacticModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CoinTacticContract.ICoinTacticModel get() {
    CoinTacticContract.ICoinTacticModel provided = module.provideModel(serviceApiProvider.get());
    // A null from provideModel is rejected with a NullPointerException here, so the error surfaces
    // at lookup instead of in the code that uses the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CoinTacticContract.ICoinTacticModel> create(CoinTacticModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new CoinTacticModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
