/*
 * Dagger Factory for NotionModuleContract.InotionModuleModel. Each get() draws a ServiceApi from
 * the provider, calls NotionDataModule.provideModel with it and returns the result, so repeated
 * calls give distinct NotionModuleModel instances.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotionDataModule_ProvideModelFactory implements Factory<NotionModuleContract.InotionModuleModel> {
  private final NotionDataModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public NotionDataModule_ProvideModelFactory(NotionDataModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NotionModuleContract.InotionModuleModel get() {  
    NotionModuleContract.InotionModuleModel provided = module.provideModel(serviceApiProvider.get());
    // provideModel is a non-@Nullable @Provides method, so a null from it is turned into
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Stores both arguments without touching the provider.
   */
  public static Factory<NotionModuleContract.InotionModuleModel> create(NotionDataModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    return new NotionDataModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
