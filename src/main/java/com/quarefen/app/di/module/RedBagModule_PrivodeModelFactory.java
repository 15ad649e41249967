/*
 * Dagger factory for the red bag model: get() takes a ServiceApi from apiServiceProvider and
 * passes it to RedBagModule.privodeModel through the static helper. That helper throws
 * NullPointerException on a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RedBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedBagModule_PrivodeModelFactory implements Factory<RedBagContract.IRedBagModel> {
  private final RedBagModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public RedBagModule_PrivodeModelFactory(RedBagModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RedBagContract.IRedBagModel get() {
    // Each call goes to the module again, and the module creates a new RedBagModel every time, so
    // nothing is reused between calls.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static RedBagModule_PrivodeModelFactory create(RedBagModule module, Provider<ServiceApi> apiServiceProvider) {
    return new RedBagModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static RedBagContract.IRedBagModel privodeModel(RedBagModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
