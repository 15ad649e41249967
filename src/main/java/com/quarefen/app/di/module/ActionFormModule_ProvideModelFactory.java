/*
 * Resolves IActionFormModel for Dagger: get() takes a ServiceApi from the injected provider, hands
 * it to the module's provideModel, and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ActionFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionFormModule_ProvideModelFactory
    implements Factory<ActionFormContract.IActionFormModel> {
  private final ActionFormModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ActionFormModule_ProvideModelFactory(
      ActionFormModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ActionFormContract.IActionFormModel get() {
    // Reads the provider on each call, so every get() returns a new model on the ServiceApi the
    // provider currently supplies.
    return provideModel(module, serviceApiProvider.get());
  }

  public static ActionFormModule_ProvideModelFactory create(
      ActionFormModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ActionFormModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static ActionFormContract.IActionFormModel provideModel(
      ActionFormModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(api));
  }
}
