/*
 * Dagger factory that exposes the view held by RedBagModule. get() calls the static provideView,
 * which returns that view and throws NullPointerException if the module was constructed with null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RedBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagModule_ProvideViewFactory implements Factory<RedBagContract.IRedBagView> {
  private final RedBagModule module;

  public RedBagModule_ProvideViewFactory(RedBagModule module) {
    this.module = module;
  }

  @Override
  public RedBagContract.IRedBagView get() {
    return provideView(module);
  }

  public static RedBagModule_ProvideViewFactory create(RedBagModule module) {
    return new RedBagModule_ProvideViewFactory(module);
  }

  public static RedBagContract.IRedBagView provideView(RedBagModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
