/*
 * Supplies a VerifiedContract.IVerifiedModel: get takes a ServiceApi from the stored provider and
 * passes it to VerifyModule.provideModel, which builds a new VerifyModel, so repeated get calls
 * give separate models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyModule_ProvideModelFactory
    implements Factory<VerifiedContract.IVerifiedModel> {
  private final VerifyModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public VerifyModule_ProvideModelFactory(
      VerifyModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerifiedContract.IVerifiedModel get() {
    // The provider is queried on each call rather than once.
    return provideModel(module, apiServiceProvider.get());
  }

  public static VerifyModule_ProvideModelFactory create(
      VerifyModule module, Provider<ServiceApi> apiServiceProvider) {
    return new VerifyModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static VerifiedContract.IVerifiedModel provideModel(
      VerifyModule instance, ServiceApi apiService) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
