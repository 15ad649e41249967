/*
 * Supplies the SettingPwd view held by its SettingPwdModule. get forwards to the static
 * provideView, which does the lookup and the null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SettingPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPwdModule_ProvideViewFactory implements Factory<SettingPwdContract.ISettingPwdView> {
  private final SettingPwdModule module;

  public SettingPwdModule_ProvideViewFactory(SettingPwdModule module) {
    this.module = module;
  }

  @Override
  public SettingPwdContract.ISettingPwdView get() {
    return provideView(module);
  }

  public static SettingPwdModule_ProvideViewFactory create(SettingPwdModule module) {
    return new SettingPwdModule_ProvideViewFactory(module);
  }

  public static SettingPwdContract.ISettingPwdView provideView(SettingPwdModule instance) {
    // If the module holds a null view, this throws a NullPointerException rather than letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
