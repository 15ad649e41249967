/*
 * Supplies the NewZhuantiDetail model to Dagger: get() pulls a ServiceApi from the injected
 * provider and passes it to the module's privodeModel via the static helper, which applies the
 * null check for both get() and direct static callers.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewZhuantiDetailModule_PrivodeModelFactory
    implements Factory<NewZhuantiDetailContract.IZhuantiDetailModel> {
  private final NewZhuantiDetailModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public NewZhuantiDetailModule_PrivodeModelFactory(
      NewZhuantiDetailModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewZhuantiDetailContract.IZhuantiDetailModel get() {
    // The provider is consulted on each call, and the module builds a new model every time.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NewZhuantiDetailModule_PrivodeModelFactory create(
      NewZhuantiDetailModule module, Provider<ServiceApi> apiServiceProvider) {
    return new NewZhuantiDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NewZhuantiDetailContract.IZhuantiDetailModel privodeModel(
      NewZhuantiDetailModule instance, ServiceApi apiService) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
