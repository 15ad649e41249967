/*
 * Supplies the VerifyCodeContract.IVerifyCodeView stored in a VerifyCodeModule, returning that
 * same object from every get.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyCodeModule_ProvideViewFactory
    implements Factory<VerifyCodeContract.IVerifyCodeView> {
  private final VerifyCodeModule module;

  public VerifyCodeModule_ProvideViewFactory(VerifyCodeModule module) {
    this.module = module;
  }

  @Override
  public VerifyCodeContract.IVerifyCodeView get() {
    return provideView(module);
  }

  public static VerifyCodeModule_ProvideViewFactory create(VerifyCodeModule module) {
    return new VerifyCodeModule_ProvideViewFactory(module);
  }

  public static VerifyCodeContract.IVerifyCodeView provideView(VerifyCodeModule instance) {
    // A module built with a null view makes this throw a NullPointerException when the view is
    // first requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
