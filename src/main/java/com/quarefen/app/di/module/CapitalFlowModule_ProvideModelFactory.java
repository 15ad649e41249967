/*
 * Supplies the capital-flow model. get() takes the current ServiceApi from serviceApiProvider and
 * passes it to CapitalFlowModule.provideModel, which builds a new CapitalFlowModel around it, so
 * each get() call returns a distinct model instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CapitalFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalFlowModule_ProvideModelFactory implements Factory<CapitalFlowContract.ICapitalFlowModel> {
  private final CapitalFlowModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public CapitalFlowModule_ProvideModelFactory(CapitalFlowModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CapitalFlowContract.ICapitalFlowModel get() {
    CapitalFlowContract.ICapitalFlowModel provided = module.provideModel(serviceApiProvider.get());
    // Rejecting null here makes a null from provideModel fail at lookup with a
    // NullPointerException instead of later in whatever uses the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CapitalFlowContract.ICapitalFlowModel> create(CapitalFlowModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new CapitalFlowModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
