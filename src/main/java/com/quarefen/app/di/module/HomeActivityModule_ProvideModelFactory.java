/*
 * Supplies Dagger with the home activity's model. get takes a ServiceApi from its provider and
 * passes it to HomeActivityModule.provideModel. The static provideModel does the same for a caller
 * that already holds a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideModelFactory implements Factory<HomeActivityContract.IHomeActivityModel> {
  private final HomeActivityModule module;

  /**
   * This provider is asked again on every get call, and this class keeps nothing it returns.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public HomeActivityModule_ProvideModelFactory(
      HomeActivityModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public HomeActivityContract.IHomeActivityModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static HomeActivityModule_ProvideModelFactory create(
      HomeActivityModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new HomeActivityModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static HomeActivityContract.IHomeActivityModel provideModel(HomeActivityModule module, ServiceApi api) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // null is never handed on.
    return Preconditions.checkNotNullFromProvides(module.provideModel(api));
  }
}
