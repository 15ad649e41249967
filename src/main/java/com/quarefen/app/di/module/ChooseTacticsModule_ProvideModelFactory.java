/*
 * Supplies the tactics-setting model. get() obtains a ServiceApi from serviceApiProvider and hands
 * it to ChooseTacticsModule.provideModel, which builds a new TacticsSettingModel, so each call
 * returns its own model typed as TacticsSettingContract.ITacticsSettingModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TacticsSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTacticsModule_ProvideModelFactory implements Factory<TacticsSettingContract.ITacticsSettingModel> {
  private final ChooseTacticsModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ChooseTacticsModule_ProvideModelFactory(ChooseTacticsModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public TacticsSettingContract.ITacticsSettingModel get() {
    TacticsSettingContract.ITacticsSettingModel provided = module.provideModel(serviceApiProvider.get());
    // A null from provideModel is turned into a NullPointerException here, so the error appears at
    // lookup time instead of later in the code receiving the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TacticsSettingContract.ITacticsSettingModel> create(ChooseTacticsModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ChooseTacticsModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
