/*
 * Hands out NFTMoudleListContract.INFTMoudleListModel instances by resolving a ServiceApi from the
 * injected provider and passing it to NFTMoudleListModule.provideModel. Because that method
 * constructs a new NFTMoudleListModel each time, every get() yields a distinct model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTMoudleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NFTMoudleListModule_ProvideModelFactory implements Factory<NFTMoudleListContract.INFTMoudleListModel> {
  private final NFTMoudleListModule module;

  /**
   * Queried once per get(); whether those calls share one ServiceApi depends on how this provider
   * is scoped.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public NFTMoudleListModule_ProvideModelFactory(NFTMoudleListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NFTMoudleListContract.INFTMoudleListModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static NFTMoudleListModule_ProvideModelFactory create(NFTMoudleListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new NFTMoudleListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static NFTMoudleListContract.INFTMoudleListModel provideModel(NFTMoudleListModule instance,
      ServiceApi serviceApi) {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
