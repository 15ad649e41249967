/*
 * Hands Dagger the login view stored in a FastLoginModule; each get() returns that same stored
 * reference.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.FastLoginContract;

import dagger.internal.Factory;

public final class FastLoginModule_ProvideViewFactory implements Factory<FastLoginContract.LoginView> {
  private final FastLoginModule module;

  public FastLoginModule_ProvideViewFactory(FastLoginModule module) {
    this.module = module;
  }

  @Override
  public FastLoginContract.LoginView get() {
    FastLoginContract.LoginView provided = module.provideView();
    // If the module was built with a null view, injection fails here with a NullPointerException
    // instead of passing null onward.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FastLoginContract.LoginView> create(FastLoginModule module) {
    return new FastLoginModule_ProvideViewFactory(module);
  }
}
