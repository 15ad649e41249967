/*
 * Supplies the VerifiedContract.IVerifiedView held by a VerifyModule; each get returns the object
 * the module was constructed with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.VerifiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyModule_ProvideViewFactory implements Factory<VerifiedContract.IVerifiedView> {
  private final VerifyModule module;

  public VerifyModule_ProvideViewFactory(VerifyModule module) {
    this.module = module;
  }

  @Override
  public VerifiedContract.IVerifiedView get() {
    return provideView(module);
  }

  public static VerifyModule_ProvideViewFactory create(VerifyModule module) {
    return new VerifyModule_ProvideViewFactory(module);
  }

  public static VerifiedContract.IVerifiedView provideView(VerifyModule instance) {
    // Throws a NullPointerException if that view is null, failing when the view is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
