/*
 * Hands out NewQuickContract.INewQuickModel instances: get() resolves a ServiceApi from
 * apiServiceProvider and passes it to NewQuickModule.privodeModel, which builds a new
 * NewQuickModel every time. The static privodeModel does the same for a caller that already holds
 * a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewQuickContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewQuickModule_PrivodeModelFactory implements Factory<NewQuickContract.INewQuickModel> {
  private final NewQuickModule module;

  /**
   * Queried on every get(); its scoping decides whether models share one ServiceApi.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public NewQuickModule_PrivodeModelFactory(NewQuickModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewQuickContract.INewQuickModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NewQuickModule_PrivodeModelFactory create(NewQuickModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new NewQuickModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NewQuickContract.INewQuickModel privodeModel(NewQuickModule instance,
      ServiceApi apiService) {
    // A null model from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
