/*
 * Supplies the choose-setting model. Each get() fetches a ServiceApi from serviceApiProvider and
 * passes it to ChooseSettingModule.provideModel, which returns a newly built ChooseSettingModel,
 * so the factory holds no model of its own and every call creates one.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSettingModule_ProvideModelFactory implements Factory<ChooseSettingContract.IChooseSettingModel> {
  private final ChooseSettingModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ChooseSettingModule_ProvideModelFactory(ChooseSettingModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChooseSettingContract.IChooseSettingModel get() {
    ChooseSettingContract.IChooseSettingModel provided = module.provideModel(serviceApiProvider.get());
    // Turning a null from provideModel into a NullPointerException stops null from reaching
    // whatever asked for the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChooseSettingContract.IChooseSettingModel> create(ChooseSettingModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ChooseSettingModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
