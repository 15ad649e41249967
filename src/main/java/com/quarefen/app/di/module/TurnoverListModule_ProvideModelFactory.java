/*
 * Supplies a TurnoverListContract.ITurnoverListModel: get takes a ServiceApi from the stored
 * provider and passes it to TurnoverListModule.provideModel, which creates a new
 * TurnoverListModel, so each get returns a separate instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TurnoverListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TurnoverListModule_ProvideModelFactory
    implements Factory<TurnoverListContract.ITurnoverListModel> {
  private final TurnoverListModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public TurnoverListModule_ProvideModelFactory(
      TurnoverListModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public TurnoverListContract.ITurnoverListModel get() {
    // The provider is read on each get, so the ServiceApi used is whatever that provider returns
    // at call time.
    return provideModel(module, serviceApiProvider.get());
  }

  public static TurnoverListModule_ProvideModelFactory create(
      TurnoverListModule module, Provider<ServiceApi> serviceApiProvider) {
    return new TurnoverListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static TurnoverListContract.ITurnoverListModel provideModel(
      TurnoverListModule instance, ServiceApi serviceApi) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
