/*
 * Supplies the chance-chip model by fetching a ServiceApi from serviceApiProvider on every get()
 * and passing it to ChanceChipModule.provideModel. Because that method constructs a new
 * ChanceChipModel, repeated get() calls return separate models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceChipContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanceChipModule_ProvideModelFactory implements Factory<ChanceChipContract.IChanceChipModel> {
  private final ChanceChipModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ChanceChipModule_ProvideModelFactory(ChanceChipModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChanceChipContract.IChanceChipModel get() {
    ChanceChipContract.IChanceChipModel provided = module.provideModel(serviceApiProvider.get());
    // Null is turned into a NullPointerException at the point of lookup, which keeps a null model
    // from reaching its consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChanceChipContract.IChanceChipModel> create(ChanceChipModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ChanceChipModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
