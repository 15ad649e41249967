/*
 * Supplies the market-stare model. Each get() asks serviceApiProvider for a ServiceApi, then calls
 * ChanceMarketStareModule.provideModel with it, which constructs a new ChanceMarketStareModel, so
 * the provider and module passed to the constructor or to create fully decide the result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceMarketStareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanceMarketStareModule_ProvideModelFactory implements Factory<ChanceMarketStareContract.IChanceMarketStareModel> {
  private final ChanceMarketStareModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ChanceMarketStareModule_ProvideModelFactory(ChanceMarketStareModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChanceMarketStareContract.IChanceMarketStareModel get() {
    ChanceMarketStareContract.IChanceMarketStareModel provided = module.provideModel(serviceApiProvider.get());
    // The null check turns a null from provideModel into a NullPointerException at lookup time,
    // rather than a failure later in code that uses the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChanceMarketStareContract.IChanceMarketStareModel> create(ChanceMarketStareModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ChanceMarketStareModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
