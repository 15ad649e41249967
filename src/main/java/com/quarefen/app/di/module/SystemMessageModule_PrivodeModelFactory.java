/*
 * Creates the system message model for Dagger. get draws a ServiceApi from the provider and passes
 * it, with the stored module, to the static privodeModel, which calls the module and refuses a
 * null result; create is a static shortcut to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SystemMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageModule_PrivodeModelFactory implements Factory<SystemMessageContract.ISystemMessageModel> {
  private final SystemMessageModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public SystemMessageModule_PrivodeModelFactory(SystemMessageModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SystemMessageContract.ISystemMessageModel get() {
    // The provider is consulted on every get, so this factory shares nothing between calls.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static SystemMessageModule_PrivodeModelFactory create(SystemMessageModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new SystemMessageModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static SystemMessageContract.ISystemMessageModel privodeModel(SystemMessageModule instance,
      ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
