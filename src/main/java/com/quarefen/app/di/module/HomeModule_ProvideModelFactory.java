/*
 * Supplies the home model to Dagger. Every get() pulls a ServiceApi from serviceApiProvider and
 * passes it to HomeModule.provideModel. That method constructs a new HomeModel per call, so get()
 * never returns the same model twice.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ProvideModelFactory implements Factory<HomeContract.IHomeModel> {
  private final HomeModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public HomeModule_ProvideModelFactory(HomeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public HomeContract.IHomeModel get() {
    // The ServiceApi is looked up at call time, so the provider's own scoping decides whether one
    // API object is reused across models.
    HomeContract.IHomeModel provided = module.provideModel(serviceApiProvider.get());
    // The shown provideModel always returns a new object, so this guard stays inactive with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeContract.IHomeModel> create(HomeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new HomeModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
