/*
 * Hands out NewLivesTypeContract.INewLivesTypeModel instances: get() takes a ServiceApi from
 * apiServiceProvider and hands it to NewLivesTypeModule.privodeModel, which constructs a new
 * NewLivesTypeModel each time. The static privodeModel lets a caller that already holds a
 * ServiceApi skip the provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewLivesTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLivesTypeModule_PrivodeModelFactory implements Factory<NewLivesTypeContract.INewLivesTypeModel> {
  private final NewLivesTypeModule module;

  /**
   * Queried on every get(); its scoping decides whether models share one ServiceApi.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public NewLivesTypeModule_PrivodeModelFactory(NewLivesTypeModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewLivesTypeContract.INewLivesTypeModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NewLivesTypeModule_PrivodeModelFactory create(NewLivesTypeModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new NewLivesTypeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NewLivesTypeContract.INewLivesTypeModel privodeModel(NewLivesTypeModule instance,
      ServiceApi apiService) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
