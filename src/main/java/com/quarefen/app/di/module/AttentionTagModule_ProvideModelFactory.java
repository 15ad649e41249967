/*
 * Resolves IAttentionTagModel for Dagger: get() takes a ServiceApi from the injected provider,
 * hands it to the module's provideModel, and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionTagModule_ProvideModelFactory
    implements Factory<AttentionTagContract.IAttentionTagModel> {
  private final AttentionTagModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public AttentionTagModule_ProvideModelFactory(
      AttentionTagModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public AttentionTagContract.IAttentionTagModel get() {
    // Queries the provider on every call, so each get() returns a new model built on whatever
    // ServiceApi the provider hands back then.
    return provideModel(module, serviceApiProvider.get());
  }

  public static AttentionTagModule_ProvideModelFactory create(
      AttentionTagModule module, Provider<ServiceApi> serviceApiProvider) {
    return new AttentionTagModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static AttentionTagContract.IAttentionTagModel provideModel(
      AttentionTagModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(api));
  }
}
