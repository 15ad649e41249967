/*
 * Produces a live-list model. get() fetches a ServiceApi from the held provider and passes it,
 * with the held LiveListModule, to the static provideModel, which delegates to the module and
 * null-checks the result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.LiveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveListModule_ProvideModelFactory implements Factory<LiveListContract.ILiveListModel> {
  private final LiveListModule module;

  private final Provider<com.quarefen.app.network.ServiceApi> serviceApiProvider;

  public LiveListModule_ProvideModelFactory(LiveListModule module,
      Provider<com.quarefen.app.network.ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  /**
   * Each call resolves the ServiceApi anew and, through the module, returns a fresh LiveListModel.
   */
  @Override
  public LiveListContract.ILiveListModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static LiveListModule_ProvideModelFactory create(LiveListModule module,
      Provider<com.quarefen.app.network.ServiceApi> serviceApiProvider) {
    return new LiveListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LiveListContract.ILiveListModel provideModel(LiveListModule instance,
      com.quarefen.app.network.ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
