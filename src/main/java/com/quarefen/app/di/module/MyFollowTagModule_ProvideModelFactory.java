/*
 * Dagger Factory for the MyFollowTagsContract model type. It keeps the module and a ServiceApi
 * provider, and on each get() asks the provider for a ServiceApi and hands it to
 * module.provideModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowTagsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowTagModule_ProvideModelFactory implements Factory<MyFollowTagsContract.IMyFollowTagsModel> {
  private final MyFollowTagModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public MyFollowTagModule_ProvideModelFactory(MyFollowTagModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public MyFollowTagsContract.IMyFollowTagsModel get() {  
    MyFollowTagsContract.IMyFollowTagsModel provided = module.provideModel(serviceApiProvider.get());
    // A null from provideModel fails here with NullPointerException, since that method is not
    // declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor; the provider is stored, not called, until get() runs.
   */
  public static Factory<MyFollowTagsContract.IMyFollowTagsModel> create(MyFollowTagModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    return new MyFollowTagModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
