/*
 * Resolves IActivitiesModel for Dagger: get() fetches a ServiceApi from the injected provider,
 * passes it to the module's privodeModel, and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ActivitiesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesModule_PrivodeModelFactory
    implements Factory<ActivitiesContract.IActivitiesModel> {
  private final ActivitiesModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public ActivitiesModule_PrivodeModelFactory(
      ActivitiesModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActivitiesContract.IActivitiesModel get() {
    // The provider is asked on every call, so each get() produces a new model on whatever
    // ServiceApi it returns then.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ActivitiesModule_PrivodeModelFactory create(
      ActivitiesModule module, Provider<ServiceApi> apiServiceProvider) {
    return new ActivitiesModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static ActivitiesContract.IActivitiesModel privodeModel(
      ActivitiesModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
