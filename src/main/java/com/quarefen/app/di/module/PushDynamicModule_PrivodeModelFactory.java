/*
 * Produces an IPushDynamicModel by handing a ServiceApi from its provider to
 * PushDynamicModule.privodeModel. As that method constructs a new PushDynamicModel each time, two
 * get() calls never return the same model object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PushDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushDynamicModule_PrivodeModelFactory
    implements Factory<PushDynamicContract.IPushDynamicModel> {
  private final PushDynamicModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public PushDynamicModule_PrivodeModelFactory(
      PushDynamicModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PushDynamicContract.IPushDynamicModel get() {
    // The ServiceApi is looked up fresh from the provider for each model.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static PushDynamicModule_PrivodeModelFactory create(
      PushDynamicModule module, Provider<ServiceApi> apiServiceProvider) {
    return new PushDynamicModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static PushDynamicContract.IPushDynamicModel privodeModel(
      PushDynamicModule instance, ServiceApi apiService) {
    // A null return from privodeModel is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
