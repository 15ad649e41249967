/*
 * Dagger Factory for RegisterContract.RegisteView; get() returns RegisterModule.provideView(), the
 * view that module was built with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RegisterContract;

import dagger.internal.Factory;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterContract.RegisteView> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
  
    this.module = module;
  }

  @Override

  public RegisterContract.RegisteView get() {  
    RegisterContract.RegisteView provided = module.provideView();
    // A null view given to the RegisterModule constructor causes NullPointerException here on
    // injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<RegisterContract.RegisteView> create(RegisterModule module) {  
    return new RegisterModule_ProvideViewFactory(module);
  }
}
