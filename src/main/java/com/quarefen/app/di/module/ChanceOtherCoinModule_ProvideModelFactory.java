/*
 * Supplies the other-coin model. get() reads a ServiceApi from serviceApiProvider, passes it to
 * ChanceOtherCoinModule.provideModel and returns the ChanceOtherCoinModel that method builds,
 * giving a separate model per call; create is a static shortcut for the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanceOtherCoinModule_ProvideModelFactory implements Factory<ChanceOtherCoinContract.IChanceOtherCoinModel> {
  private final ChanceOtherCoinModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ChanceOtherCoinModule_ProvideModelFactory(ChanceOtherCoinModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChanceOtherCoinContract.IChanceOtherCoinModel get() {
    ChanceOtherCoinContract.IChanceOtherCoinModel provided = module.provideModel(serviceApiProvider.get());
    // Refusing null here makes a provideModel that returns null fail immediately with a
    // NullPointerException instead of passing null on to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChanceOtherCoinContract.IChanceOtherCoinModel> create(ChanceOtherCoinModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ChanceOtherCoinModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
