/*
 * Produces the send-dynamic model for Dagger. get pulls a ServiceApi from the provider and passes
 * it, with the stored module, to the static privodeModel, which calls the module and null-checks
 * the result; create is a static shortcut to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SendDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendDynamicModule_PrivodeModelFactory implements Factory<SendDynamicContract.ISendDynamicModel> {
  private final SendDynamicModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public SendDynamicModule_PrivodeModelFactory(SendDynamicModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SendDynamicContract.ISendDynamicModel get() {
    // The ServiceApi is fetched on each call, so whether instances are shared depends on the
    // provider, not on this class.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static SendDynamicModule_PrivodeModelFactory create(SendDynamicModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new SendDynamicModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static SendDynamicContract.ISendDynamicModel privodeModel(SendDynamicModule instance,
      ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
