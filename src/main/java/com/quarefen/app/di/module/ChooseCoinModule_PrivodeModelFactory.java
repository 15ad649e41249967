/*
 * Supplies the choose-coin model by taking a ServiceApi from serviceApiProvider on each get() and
 * passing it to ChooseCoinModule.privodeModel. That method constructs a new ChooseCoinModel, so
 * repeated calls return separate models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseCoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCoinModule_PrivodeModelFactory implements Factory<ChooseCoinContract.IChooseCoinModel> {
  private final ChooseCoinModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ChooseCoinModule_PrivodeModelFactory(ChooseCoinModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChooseCoinContract.IChooseCoinModel get() {
    ChooseCoinContract.IChooseCoinModel provided = module.privodeModel(serviceApiProvider.get());
    // A null result is rejected with a NullPointerException here, so the failure shows at lookup
    // rather than in the code that uses the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChooseCoinContract.IChooseCoinModel> create(ChooseCoinModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ChooseCoinModule_PrivodeModelFactory(module, serviceApiProvider);
  }
}
