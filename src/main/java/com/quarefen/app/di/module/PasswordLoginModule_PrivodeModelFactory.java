/*
 * Dagger Factory for PasswordLoginContract.IPasswordLoginModel. It keeps the module and a
 * ServiceApi provider; each get() resolves a ServiceApi at that moment and passes it to
 * privodeModel, returning the model built from it.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PasswordLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordLoginModule_PrivodeModelFactory implements Factory<PasswordLoginContract.IPasswordLoginModel> {
  private final PasswordLoginModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public PasswordLoginModule_PrivodeModelFactory(PasswordLoginModule module,
      Provider<ServiceApi> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PasswordLoginContract.IPasswordLoginModel get() {  
    PasswordLoginContract.IPasswordLoginModel provided = module.privodeModel(apiServiceProvider.get());
    // privodeModel is not @Nullable, so a null model raises NullPointerException instead of
    // reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator; the provider is not called until get().
   */
  public static Factory<PasswordLoginContract.IPasswordLoginModel> create(
      PasswordLoginModule module, Provider<ServiceApi> apiServiceProvider) {  
    return new PasswordLoginModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
