/*
 * Supplies an UpdatePhoneContract.IUpdatePhoneModel: get pulls a ServiceApi from the stored
 * provider and hands it to UpdatePhoneModule.privodeModel, which creates a new UpdatePhoneModel,
 * so every get yields a fresh model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UpdatePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePhoneModule_PrivodeModelFactory
    implements Factory<UpdatePhoneContract.IUpdatePhoneModel> {
  private final UpdatePhoneModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public UpdatePhoneModule_PrivodeModelFactory(
      UpdatePhoneModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePhoneContract.IUpdatePhoneModel get() {
    // The provider is consulted on every get rather than once at construction.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static UpdatePhoneModule_PrivodeModelFactory create(
      UpdatePhoneModule module, Provider<ServiceApi> apiServiceProvider) {
    return new UpdatePhoneModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static UpdatePhoneContract.IUpdatePhoneModel privodeModel(
      UpdatePhoneModule instance, ServiceApi apiService) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
