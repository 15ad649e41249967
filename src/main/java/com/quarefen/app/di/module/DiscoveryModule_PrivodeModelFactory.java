/*
 * Dagger factory for the discovery model: get() takes a ServiceApi from apiServiceProvider and
 * hands it to the module's privodeModel, which returns a newly built DiscoveryModel each time.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryModule_PrivodeModelFactory implements Factory<DiscoveryContract.IDiscoveryModel> {
  private final DiscoveryModule module;

  /**
   * Read on every get(), so the provider decides whether models share one ServiceApi.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public DiscoveryModule_PrivodeModelFactory(
      DiscoveryModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiscoveryContract.IDiscoveryModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static DiscoveryModule_PrivodeModelFactory create(
      DiscoveryModule module, Provider<ServiceApi> apiServiceProvider) {
    return new DiscoveryModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Callable without a factory instance; a null model from the module raises NullPointerException.
   */
  public static DiscoveryContract.IDiscoveryModel privodeModel(
      DiscoveryModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
