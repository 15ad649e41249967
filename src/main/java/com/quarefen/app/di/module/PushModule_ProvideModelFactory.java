/*
 * Produces a PushContract.IPushModel by passing a ServiceApi from its provider to
 * PushModule.provideModel. Since that method uses new, every get() call returns a fresh PushModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PushContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideModelFactory implements Factory<PushContract.IPushModel> {
  private final PushModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public PushModule_ProvideModelFactory(
      PushModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public PushContract.IPushModel get() {
    // The provider is asked for a ServiceApi on every call instead of once at construction.
    return provideModel(module, serviceApiProvider.get());
  }

  public static PushModule_ProvideModelFactory create(
      PushModule module, Provider<ServiceApi> serviceApiProvider) {
    return new PushModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static PushContract.IPushModel provideModel(PushModule instance, ServiceApi serviceApi) {
    // Throws a NullPointerException if provideModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
