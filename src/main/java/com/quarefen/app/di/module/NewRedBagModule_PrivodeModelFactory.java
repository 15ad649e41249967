/*
 * Supplies the NewRedBag model to Dagger: get() takes a ServiceApi from the injected provider and
 * passes it to the module's privodeModel method, going through the static helper so the null check
 * is applied in one place.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewRedBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewRedBagModule_PrivodeModelFactory
    implements Factory<NewRedBagContract.INewRedBagModel> {
  private final NewRedBagModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public NewRedBagModule_PrivodeModelFactory(
      NewRedBagModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewRedBagContract.INewRedBagModel get() {
    // The provider is queried on every call, and the module builds a new model each time.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NewRedBagModule_PrivodeModelFactory create(
      NewRedBagModule module, Provider<ServiceApi> apiServiceProvider) {
    return new NewRedBagModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NewRedBagContract.INewRedBagModel privodeModel(
      NewRedBagModule instance, ServiceApi apiService) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
