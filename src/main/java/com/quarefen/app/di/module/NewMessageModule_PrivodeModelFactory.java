/*
 * Hands out NewMessageContract.INewMessageModel instances: get() takes a ServiceApi from
 * apiServiceProvider and passes it to NewMessageModule.privodeModel, which constructs a new
 * NewMessageModel on each call. The static privodeModel serves callers that already hold a
 * ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMessageModule_PrivodeModelFactory implements Factory<NewMessageContract.INewMessageModel> {
  private final NewMessageModule module;

  /**
   * Queried on every get(); its scoping decides whether models share one ServiceApi.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public NewMessageModule_PrivodeModelFactory(NewMessageModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewMessageContract.INewMessageModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NewMessageModule_PrivodeModelFactory create(NewMessageModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new NewMessageModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NewMessageContract.INewMessageModel privodeModel(NewMessageModule instance,
      ServiceApi apiService) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
