/*
 * Creates the forgotten-password model for Dagger. On each get() it asks apiServiceProvider for a
 * ServiceApi and gives it to ForgetPwdModule.privodeModel. That method returns a new
 * ForgetPwdModel every time, so nothing is shared between calls unless a caller caches the result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModule_PrivodeModelFactory implements Factory<ForgetPwdContract.IForgetPwdModel> {
  private final ForgetPwdModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public ForgetPwdModule_PrivodeModelFactory(ForgetPwdModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgetPwdContract.IForgetPwdModel get() {
    // The provider is queried on every call, so the provider's own scoping decides whether
    // successive models share one ServiceApi instance.
    ForgetPwdContract.IForgetPwdModel provided = module.privodeModel(apiServiceProvider.get());
    // privodeModel in the shown module always constructs a new model, so this guard does not fire
    // with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForgetPwdContract.IForgetPwdModel> create(ForgetPwdModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new ForgetPwdModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
