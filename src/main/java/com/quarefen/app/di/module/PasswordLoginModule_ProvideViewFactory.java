/*
 * Dagger Factory for PasswordLoginContract.PasswordLoginView: get() returns module.provideView(),
 * which is the view the PasswordLoginModule received at construction.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PasswordLoginContract;

import dagger.internal.Factory;

public final class PasswordLoginModule_ProvideViewFactory implements Factory<PasswordLoginContract.PasswordLoginView> {
  private final PasswordLoginModule module;

  public PasswordLoginModule_ProvideViewFactory(PasswordLoginModule module) {
  
    this.module = module;
  }

  @Override

  public PasswordLoginContract.PasswordLoginView get() {  
    PasswordLoginContract.PasswordLoginView provided = module.provideView();
    // A PasswordLoginModule built with a null view makes every get() throw NullPointerException
    // here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Thin static wrapper over the constructor.
   */
  public static Factory<PasswordLoginContract.PasswordLoginView> create(
      PasswordLoginModule module) {  
    return new PasswordLoginModule_ProvideViewFactory(module);
  }
}
