/*
 * Supplies the square dynamic model to Dagger by resolving a ServiceApi from its provider and
 * calling the module's provideModel through the static provideModel, which null-checks the result.
 * create wraps the constructor, so callers need only the module and the provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SquareDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquareDynamicModule_ProvideModelFactory implements Factory<SquareDynamicContract.ISquareDynamicModel> {
  private final SquareDynamicModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public SquareDynamicModule_ProvideModelFactory(SquareDynamicModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public SquareDynamicContract.ISquareDynamicModel get() {
    // Each get resolves the provider again and yields a new model, because the module builds one
    // per call.
    return provideModel(module, serviceApiProvider.get());
  }

  public static SquareDynamicModule_ProvideModelFactory create(SquareDynamicModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new SquareDynamicModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static SquareDynamicContract.ISquareDynamicModel provideModel(SquareDynamicModule instance,
      ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
