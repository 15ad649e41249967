/*
 * Dagger Factory for OtherContract.IOtherModel: get() pulls a ServiceApi from apiServiceProvider
 * and passes it to OtherModule.privodeModel, returning a new OtherModel per call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.OtherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherModule_PrivodeModelFactory implements Factory<OtherContract.IOtherModel> {
  private final OtherModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public OtherModule_PrivodeModelFactory(OtherModule module,
      Provider<ServiceApi> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OtherContract.IOtherModel get() {  
    OtherContract.IOtherModel provided = module.privodeModel(apiServiceProvider.get());
    // privodeModel has no @Nullable, so a null return is turned into NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Stores the module and provider only; ServiceApi is resolved later, inside get().
   */
  public static Factory<OtherContract.IOtherModel> create(OtherModule module,
      Provider<ServiceApi> apiServiceProvider) {  
    return new OtherModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
