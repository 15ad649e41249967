/*
 * Supplies the UpdatePwdContract.IUpdatePwdView held by an UpdatePwdModule; each get returns the
 * object the module was built with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.UpdatePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePwdModule_ProvideViewFactory
    implements Factory<UpdatePwdContract.IUpdatePwdView> {
  private final UpdatePwdModule module;

  public UpdatePwdModule_ProvideViewFactory(UpdatePwdModule module) {
    this.module = module;
  }

  @Override
  public UpdatePwdContract.IUpdatePwdView get() {
    return provideView(module);
  }

  public static UpdatePwdModule_ProvideViewFactory create(UpdatePwdModule module) {
    return new UpdatePwdModule_ProvideViewFactory(module);
  }

  public static UpdatePwdContract.IUpdatePwdView provideView(UpdatePwdModule instance) {
    // Throws a NullPointerException if that view is null, so the error surfaces when the view is
    // requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
