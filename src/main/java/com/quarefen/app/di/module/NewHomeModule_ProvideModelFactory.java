/*
 * Hands out NewHomeContract.INewHomeModel instances by resolving a ServiceApi from
 * serviceApiProvider and passing it to NewHomeModule.provideModel, so every get() produces a
 * freshly constructed NewHomeModel. create() builds the factory, and the static provideModel
 * offers the same wiring to a caller that already holds a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewHomeModule_ProvideModelFactory implements Factory<NewHomeContract.INewHomeModel> {
  private final NewHomeModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public NewHomeModule_ProvideModelFactory(NewHomeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NewHomeContract.INewHomeModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static NewHomeModule_ProvideModelFactory create(NewHomeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new NewHomeModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static NewHomeContract.INewHomeModel provideModel(NewHomeModule instance,
      ServiceApi serviceApi) {
    // Throws NullPointerException instead of returning a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
