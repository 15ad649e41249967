/*
 * Hands out NewMessageCenterContract.INewMessageCenterModel instances by pulling a ServiceApi from
 * serviceApiProvider and passing it to NewMessageCenterModule.provideModel, which creates a new
 * NewMessageCenterModel each time. The static provideModel does the same wiring for a caller that
 * already holds a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewMessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMessageCenterModule_ProvideModelFactory implements Factory<NewMessageCenterContract.INewMessageCenterModel> {
  private final NewMessageCenterModule module;

  /**
   * Called once per get(), so its scoping decides whether models share a ServiceApi.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public NewMessageCenterModule_ProvideModelFactory(NewMessageCenterModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NewMessageCenterContract.INewMessageCenterModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static NewMessageCenterModule_ProvideModelFactory create(NewMessageCenterModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new NewMessageCenterModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static NewMessageCenterContract.INewMessageCenterModel provideModel(
      NewMessageCenterModule instance, ServiceApi serviceApi) {
    // Rejects a null model with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
