/*
 * Dagger factory for the custom market model: get() draws a ServiceApi from apiServiceProvider and
 * hands it to the module's privodeModel, which constructs a fresh CustomMarketModel on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomMarketModule_PrivodeModelFactory implements Factory<CustomMarketContract.ICustomMarketModel> {
  private final CustomMarketModule module;

  /**
   * Read at every get(), so the ServiceApi each model receives depends on how this provider is
   * scoped.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public CustomMarketModule_PrivodeModelFactory(
      CustomMarketModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomMarketContract.ICustomMarketModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static CustomMarketModule_PrivodeModelFactory create(
      CustomMarketModule module, Provider<ServiceApi> apiServiceProvider) {
    return new CustomMarketModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Static entry point that a component may use directly; it throws NullPointerException if the
   * module returns null.
   */
  public static CustomMarketContract.ICustomMarketModel privodeModel(
      CustomMarketModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
