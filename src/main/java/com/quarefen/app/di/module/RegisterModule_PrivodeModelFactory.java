/*
 * Dagger Factory for RegisterContract.IRegisterModel: get() obtains a ServiceApi from
 * apiServiceProvider at call time and hands it to RegisterModule.privodeModel, so each call
 * returns a new RegisterModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModule_PrivodeModelFactory implements Factory<RegisterContract.IRegisterModel> {
  private final RegisterModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public RegisterModule_PrivodeModelFactory(RegisterModule module,
      Provider<ServiceApi> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterContract.IRegisterModel get() {  
    RegisterContract.IRegisterModel provided = module.privodeModel(apiServiceProvider.get());
    // privodeModel is not @Nullable; a null return is turned into NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Keeps the module and provider without resolving ServiceApi yet.
   */
  public static Factory<RegisterContract.IRegisterModel> create(RegisterModule module,
      Provider<ServiceApi> apiServiceProvider) {  
    return new RegisterModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
