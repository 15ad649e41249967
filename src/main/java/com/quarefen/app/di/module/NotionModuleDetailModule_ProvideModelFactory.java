/*
 * Dagger Factory for NotionModuleDetailContract.INotionModuleDetailModel. The module and a
 * ServiceApi provider are fixed at construction; each get() then fetches a ServiceApi, passes it
 * to provideModel and returns the new model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotionModuleDetailModule_ProvideModelFactory implements Factory<NotionModuleDetailContract.INotionModuleDetailModel> {
  private final NotionModuleDetailModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public NotionModuleDetailModule_ProvideModelFactory(NotionModuleDetailModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NotionModuleDetailContract.INotionModuleDetailModel get() {  
    NotionModuleDetailContract.INotionModuleDetailModel provided = module.provideModel(serviceApiProvider.get());
    // provideModel lacks @Nullable, so a null result is reported as NullPointerException instead
    // of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor; the ServiceApi provider is not invoked here.
   */
  public static Factory<NotionModuleDetailContract.INotionModuleDetailModel> create(NotionModuleDetailModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    return new NotionModuleDetailModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
