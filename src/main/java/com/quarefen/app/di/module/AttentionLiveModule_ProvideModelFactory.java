/*
 * Resolves IAttentionLiveModel for Dagger: get() pulls a ServiceApi from the injected provider,
 * hands it to the module's provideModel, and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionLiveModule_ProvideModelFactory
    implements Factory<AttentionLiveContract.IAttentionLiveModel> {
  private final AttentionLiveModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public AttentionLiveModule_ProvideModelFactory(
      AttentionLiveModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public AttentionLiveContract.IAttentionLiveModel get() {
    // Asks the provider on every call, so each get() returns a new model built on whatever
    // ServiceApi the provider supplies at that moment.
    return provideModel(module, serviceApiProvider.get());
  }

  public static AttentionLiveModule_ProvideModelFactory create(
      AttentionLiveModule module, Provider<ServiceApi> serviceApiProvider) {
    return new AttentionLiveModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static AttentionLiveContract.IAttentionLiveModel provideModel(
      AttentionLiveModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(api));
  }
}
