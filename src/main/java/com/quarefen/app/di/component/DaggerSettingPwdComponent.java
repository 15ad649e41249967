/*
 * Gives SettingPwdActivity a SettingPwdPresenter built from SettingPwdModule and the
 * AppComponent's API service. DaggerResetPwdComponent uses the same module and presenter for
 * ResetPwdActivity. The builder requires both dependencies, and inject(activity) creates and
 * assigns a new presenter each time.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.SettingPwdModule;
import com.quarefen.app.di.module.SettingPwdModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SettingPwdModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.SettingPwdContract;
import com.quarefen.app.presenter.me.SettingPwdPresenter;
import com.quarefen.app.view.login.SettingPwdActivity;

import dagger.internal.Preconditions;

public final class DaggerSettingPwdComponent implements SettingPwdComponent {
  private final SettingPwdModule settingPwdModule;

  private final AppComponent appComponent;

  private DaggerSettingPwdComponent(
      SettingPwdModule settingPwdModuleParam, AppComponent appComponentParam) {
    this.settingPwdModule = settingPwdModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingPwdContract.ISettingePwdModel iSettingePwdModel() {
    // The module factory receives the module and the API service; the service is looked up on the
    // AppComponent on every call.
    return SettingPwdModule_PrivodeModelFactory.privodeModel(
        settingPwdModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SettingPwdPresenter settingPwdPresenter() {
    return new SettingPwdPresenter(
        iSettingePwdModel(), SettingPwdModule_ProvideViewFactory.provideView(settingPwdModule));
  }

  @Override
  public void inject(SettingPwdActivity activity) {
    injectSettingPwdActivity(activity);
  }

  private SettingPwdActivity injectSettingPwdActivity(SettingPwdActivity instance) {
    // Assigns through NewBaseActivity's member injector; a second inject on the same activity
    // replaces the presenter with a new one.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, settingPwdPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingPwdModule settingPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingPwdModule(SettingPwdModule settingPwdModule) {
      this.settingPwdModule = Preconditions.checkNotNull(settingPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingPwdComponent build() {
      // Fails with IllegalStateException naming SettingPwdModule if that setter was not called,
      // before the AppComponent check runs.
      Preconditions.checkBuilderRequirement(settingPwdModule, SettingPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingPwdComponent(settingPwdModule, appComponent);
    }
  }
}
