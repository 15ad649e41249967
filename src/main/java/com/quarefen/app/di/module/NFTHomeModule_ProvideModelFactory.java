/*
 * Hands out NFTHomeContract.INFTHomeModel instances by calling NFTHomeModule.provideModel with a
 * ServiceApi pulled from the injected provider. get() resolves the ServiceApi first and then goes
 * through the static provideModel, which also serves callers that already hold a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NFTHomeModule_ProvideModelFactory implements Factory<NFTHomeContract.INFTHomeModel> {
  private final NFTHomeModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public NFTHomeModule_ProvideModelFactory(NFTHomeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NFTHomeContract.INFTHomeModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static NFTHomeModule_ProvideModelFactory create(NFTHomeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new NFTHomeModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static NFTHomeContract.INFTHomeModel provideModel(NFTHomeModule instance,
      ServiceApi serviceApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller ever receives a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
