/*
 * Builds the find model on demand for Dagger. Every get() takes a ServiceApi from
 * serviceApiProvider and calls FindModule.provideModel with it. That method creates a new
 * FindModel per call, so two get() calls give two distinct models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindModule_ProvideModelFactory implements Factory<FindContract.IFindModel> {
  private final FindModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public FindModule_ProvideModelFactory(FindModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public FindContract.IFindModel get() {
    // The argument is resolved before the module method runs, so a failure in the ServiceApi
    // provider surfaces here first.
    FindContract.IFindModel provided = module.provideModel(serviceApiProvider.get());
    // The module's provideModel always returns a new object, so this null guard does not fire with
    // the module as shown.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FindContract.IFindModel> create(FindModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new FindModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
