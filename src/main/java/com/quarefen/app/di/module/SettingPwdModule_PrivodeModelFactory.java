/*
 * Gives Dagger the SettingPwd model by taking a ServiceApi from the provider and passing it to the
 * stored module's privodeModel. get delegates to the static privodeModel, which also serves
 * callers that already hold a ServiceApi, and create builds a factory from the module and
 * provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SettingPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPwdModule_PrivodeModelFactory implements Factory<SettingPwdContract.ISettingePwdModel> {
  private final SettingPwdModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public SettingPwdModule_PrivodeModelFactory(SettingPwdModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingPwdContract.ISettingePwdModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static SettingPwdModule_PrivodeModelFactory create(SettingPwdModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new SettingPwdModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static SettingPwdContract.ISettingePwdModel privodeModel(SettingPwdModule instance,
      ServiceApi apiService) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
