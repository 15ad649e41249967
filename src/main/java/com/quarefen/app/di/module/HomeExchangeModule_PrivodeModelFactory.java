/*
 * Gives Dagger the home exchange model. get pulls a ServiceApi from its provider and passes it to
 * HomeExchangeModule.privodeModel. The static privodeModel does the same when the caller already
 * has a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeExchangeModule_PrivodeModelFactory implements Factory<HomeExchangeContract.IHomeExchangeModel> {
  private final HomeExchangeModule module;

  /**
   * Queried anew on each get, so this factory itself keeps no ServiceApi between calls.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public HomeExchangeModule_PrivodeModelFactory(
      HomeExchangeModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeExchangeContract.IHomeExchangeModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static HomeExchangeModule_PrivodeModelFactory create(
      HomeExchangeModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new HomeExchangeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static HomeExchangeContract.IHomeExchangeModel privodeModel(HomeExchangeModule module, ServiceApi api) {
    // The module always returns a new HomeExchangeModel, so the null check passes. A null return
    // would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.privodeModel(api));
  }
}
