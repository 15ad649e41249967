/*
 * Supplies the NewTechList model to Dagger: get() fetches a ServiceApi from the injected provider
 * and delegates to the module's provideModel through the static helper, which refuses a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewTechListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTechListModule_ProvideModelFactory
    implements Factory<NewTechListContract.INewTechListModel> {
  private final NewTechListModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public NewTechListModule_ProvideModelFactory(
      NewTechListModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NewTechListContract.INewTechListModel get() {
    // Both the provider lookup and the module call run on every get(), and the module constructs a
    // new NewTechListModel each time.
    return provideModel(module, serviceApiProvider.get());
  }

  public static NewTechListModule_ProvideModelFactory create(
      NewTechListModule module, Provider<ServiceApi> serviceApiProvider) {
    return new NewTechListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static NewTechListContract.INewTechListModel provideModel(
      NewTechListModule instance, ServiceApi serviceApi) {
    // A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
