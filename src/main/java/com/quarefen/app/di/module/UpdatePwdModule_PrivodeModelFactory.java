/*
 * Supplies an UpdatePwdContract.IUpdatePwdModel: get takes a ServiceApi from the stored provider
 * and passes it to UpdatePwdModule.privodeModel, which builds a new UpdatePwdModel, so models are
 * not reused between get calls.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UpdatePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePwdModule_PrivodeModelFactory
    implements Factory<UpdatePwdContract.IUpdatePwdModel> {
  private final UpdatePwdModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public UpdatePwdModule_PrivodeModelFactory(
      UpdatePwdModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePwdContract.IUpdatePwdModel get() {
    // The ServiceApi is fetched anew from the provider on each call.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static UpdatePwdModule_PrivodeModelFactory create(
      UpdatePwdModule module, Provider<ServiceApi> apiServiceProvider) {
    return new UpdatePwdModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static UpdatePwdContract.IUpdatePwdModel privodeModel(
      UpdatePwdModule instance, ServiceApi apiService) {
    // Null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
