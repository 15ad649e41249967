/*
 * Supplies a LivesTopListContract.TopListModel: get pulls a ServiceApi from the stored provider
 * and hands it to TopListModule.privodeModel, which creates a new TopModel, so repeated get calls
 * give distinct models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LivesTopListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopListModule_PrivodeModelFactory
    implements Factory<LivesTopListContract.TopListModel> {
  private final TopListModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public TopListModule_PrivodeModelFactory(
      TopListModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LivesTopListContract.TopListModel get() {
    // The ServiceApi provider is queried on every get rather than once in the constructor.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static TopListModule_PrivodeModelFactory create(
      TopListModule module, Provider<ServiceApi> apiServiceProvider) {
    return new TopListModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static LivesTopListContract.TopListModel privodeModel(
      TopListModule instance, ServiceApi apiService) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
