/*
 * Builds SettingPwdPresenter instances from two providers, one for the model and one for the view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.SettingPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPwdPresenter_Factory implements Factory<SettingPwdPresenter> {
  /**
   * The providers are stored and queried on every get(), not once at construction.
   */
  private final Provider<SettingPwdContract.ISettingePwdModel> iSettingePwdModelProvider;

  private final Provider<SettingPwdContract.ISettingPwdView> iSettingPwdViewProvider;

  public SettingPwdPresenter_Factory(
      Provider<SettingPwdContract.ISettingePwdModel> iSettingePwdModelProvider,
      Provider<SettingPwdContract.ISettingPwdView> iSettingPwdViewProvider) {
    this.iSettingePwdModelProvider = iSettingePwdModelProvider;
    this.iSettingPwdViewProvider = iSettingPwdViewProvider;
  }

  @Override
  public SettingPwdPresenter get() {
    // Each call asks both providers again and returns a new presenter built from their current
    // instances.
    return newInstance(iSettingePwdModelProvider.get(), iSettingPwdViewProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; nothing is resolved until get() runs.
   */
  public static SettingPwdPresenter_Factory create(
      Provider<SettingPwdContract.ISettingePwdModel> iSettingePwdModelProvider,
      Provider<SettingPwdContract.ISettingPwdView> iSettingPwdViewProvider) {
    return new SettingPwdPresenter_Factory(iSettingePwdModelProvider, iSettingPwdViewProvider);
  }

  public static SettingPwdPresenter newInstance(
      SettingPwdContract.ISettingePwdModel iSettingePwdModel,
      SettingPwdContract.ISettingPwdView iSettingPwdView) {
    // Skips the providers and calls the constructor directly with ready instances.
    return new SettingPwdPresenter(iSettingePwdModel, iSettingPwdView);
  }
}
