/*
 * Dagger Factory for MySignContract.IMySignModel: get() resolves a ServiceApi from its provider at
 * call time and passes it to MySignModule.provideModel, returning the new model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MySignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySignModule_ProvideModelFactory implements Factory<MySignContract.IMySignModel> {
  private final MySignModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public MySignModule_ProvideModelFactory(MySignModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public MySignContract.IMySignModel get() {  
    MySignContract.IMySignModel provided = module.provideModel(serviceApiProvider.get());
    // Rejects a null model with NullPointerException because provideModel is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator matching the constructor; no ServiceApi is fetched until get().
   */
  public static Factory<MySignContract.IMySignModel> create(MySignModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    return new MySignModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
