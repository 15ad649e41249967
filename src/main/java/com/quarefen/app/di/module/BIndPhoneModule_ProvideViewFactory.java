/*
 * Exposes the view stored in a BIndPhoneModule as a Factory. Each get call returns whatever
 * provideView yields, after a null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.BIndPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BIndPhoneModule_ProvideViewFactory
    implements Factory<BIndPhoneContract.IBindPhoneView> {
  private final BIndPhoneModule module;

  public BIndPhoneModule_ProvideViewFactory(BIndPhoneModule module) {
    this.module = module;
  }

  @Override
  public BIndPhoneContract.IBindPhoneView get() {
    return provideView(module);
  }

  public static BIndPhoneModule_ProvideViewFactory create(BIndPhoneModule module) {
    return new BIndPhoneModule_ProvideViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException at injection time
   * instead of failing later.
   */
  public static BIndPhoneContract.IBindPhoneView provideView(BIndPhoneModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
