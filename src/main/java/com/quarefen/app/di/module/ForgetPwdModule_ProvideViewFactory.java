/*
 * Gives Dagger the forgotten-password view held by a ForgetPwdModule, returning that one stored
 * reference from each get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ForgetPwdContract;

import dagger.internal.Factory;

public final class ForgetPwdModule_ProvideViewFactory implements Factory<ForgetPwdContract.ForgetPwdView> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdContract.ForgetPwdView get() {
    ForgetPwdContract.ForgetPwdView provided = module.provideView();
    // When the module was built with a null view, this throws NullPointerException so the null
    // never reaches an injection target.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForgetPwdContract.ForgetPwdView> create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideViewFactory(module);
  }
}
