/*
 * Supplies the Platform model to Dagger: get() fetches a ServiceApi from the injected provider and
 * passes it to the module's provideModel via the static helper, which rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PlatformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideModelFactory
    implements Factory<PlatformContract.IPlatformModel> {
  private final PlatformModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public PlatformModule_ProvideModelFactory(
      PlatformModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public PlatformContract.IPlatformModel get() {
    // Both lookups run on every call, so each get() yields a new PlatformModel.
    return provideModel(module, serviceApiProvider.get());
  }

  public static PlatformModule_ProvideModelFactory create(
      PlatformModule module, Provider<ServiceApi> serviceApiProvider) {
    return new PlatformModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static PlatformContract.IPlatformModel provideModel(
      PlatformModule instance, ServiceApi serviceApi) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
