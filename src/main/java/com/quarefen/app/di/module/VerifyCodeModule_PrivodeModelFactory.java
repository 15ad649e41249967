/*
 * Supplies a VerifyCodeContract.IVerifyCodeModel: get pulls a ServiceApi from the stored provider
 * and hands it to VerifyCodeModule.privodeModel, which creates a new VerifyCodeModel, so each get
 * returns a distinct model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyCodeModule_PrivodeModelFactory
    implements Factory<VerifyCodeContract.IVerifyCodeModel> {
  private final VerifyCodeModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public VerifyCodeModule_PrivodeModelFactory(
      VerifyCodeModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerifyCodeContract.IVerifyCodeModel get() {
    // The provider is read at every get, not cached at construction.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static VerifyCodeModule_PrivodeModelFactory create(
      VerifyCodeModule module, Provider<ServiceApi> apiServiceProvider) {
    return new VerifyCodeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static VerifyCodeContract.IVerifyCodeModel privodeModel(
      VerifyCodeModule instance, ServiceApi apiService) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
