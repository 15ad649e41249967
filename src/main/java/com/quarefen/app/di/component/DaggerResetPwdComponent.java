/*
 * Injects ResetPwdActivity with a SettingPwdPresenter, using the same SettingPwdModule, model and
 * presenter types that DaggerSettingPwdComponent wires for SettingPwdActivity. Only the injected
 * activity type differs. The builder needs the module and the AppComponent before build(), and
 * each inject call creates a new model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.SettingPwdModule;
import com.quarefen.app.di.module.SettingPwdModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SettingPwdModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.SettingPwdContract;
import com.quarefen.app.presenter.me.SettingPwdPresenter;
import com.quarefen.app.view.login.ResetPwdActivity;

import dagger.internal.Preconditions;

public final class DaggerResetPwdComponent implements ResetPwdComponent {
  private final SettingPwdModule settingPwdModule;

  private final AppComponent appComponent;

  private DaggerResetPwdComponent(
      SettingPwdModule settingPwdModuleParam, AppComponent appComponentParam) {
    this.settingPwdModule = settingPwdModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingPwdContract.ISettingePwdModel iSettingePwdModel() {
    // The API service is read from the AppComponent at this point; a null result throws
    // NullPointerException during inject, not in build().
    return SettingPwdModule_PrivodeModelFactory.privodeModel(
        settingPwdModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SettingPwdPresenter settingPwdPresenter() {
    return new SettingPwdPresenter(
        iSettingePwdModel(), SettingPwdModule_ProvideViewFactory.provideView(settingPwdModule));
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    injectResetPwdActivity(activity);
  }

  private ResetPwdActivity injectResetPwdActivity(ResetPwdActivity instance) {
    // The presenter reaches the activity through NewBaseActivity's member injector.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, settingPwdPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingPwdModule settingPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingPwdModule(SettingPwdModule settingPwdModule) {
      // Null is rejected immediately; a later call with a different module replaces this one.
      this.settingPwdModule = Preconditions.checkNotNull(settingPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ResetPwdComponent build() {
      Preconditions.checkBuilderRequirement(settingPwdModule, SettingPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerResetPwdComponent(settingPwdModule, appComponent);
    }
  }
}
