/*
 * Resolves IAttentionModel for Dagger: get() fetches a ServiceApi from the injected provider,
 * passes it to the module's provideModel, and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionModule_ProvideModelFactory
    implements Factory<AttentionContract.IAttentionModel> {
  private final AttentionModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public AttentionModule_ProvideModelFactory(
      AttentionModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public AttentionContract.IAttentionModel get() {
    // Reads the provider on each call, so every get() yields a new model on the ServiceApi it
    // supplies then.
    return provideModel(module, serviceApiProvider.get());
  }

  public static AttentionModule_ProvideModelFactory create(
      AttentionModule module, Provider<ServiceApi> serviceApiProvider) {
    return new AttentionModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static AttentionContract.IAttentionModel provideModel(
      AttentionModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(api));
  }
}
