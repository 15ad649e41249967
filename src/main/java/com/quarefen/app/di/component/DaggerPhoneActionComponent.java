/*
 * Injects a PhoneActionPresenter into both PhoneActionActivity and WxLoginActivity. The Builder
 * collects a PhoneActionModule and an AppComponent, and build() rejects a builder missing either
 * one. For each inject call, the component gets the API service from the app component, passes it
 * with the module to the model factory, and wraps that model and the module's view in a new
 * presenter. The two activities therefore share one presenter type but never one presenter
 * instance.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.PhoneActionModule;
import com.quarefen.app.di.module.PhoneActionModule_PrivodeModelFactory;
import com.quarefen.app.di.module.PhoneActionModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.PhoneActionContract;
import com.quarefen.app.presenter.me.PhoneActionPresenter;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.login.WxLoginActivity;

import dagger.internal.Preconditions;

public final class DaggerPhoneActionComponent implements PhoneActionComponent {
  /**
   * Held only to reach its API service; the service is fetched on each presenter creation, not
   * stored here.
   */
  private final AppComponent appComponent;

  private final PhoneActionModule phoneActionModule;

  private DaggerPhoneActionComponent(PhoneActionModule phoneActionModuleParam, AppComponent appComponentParam) {
    this.phoneActionModule = phoneActionModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private PhoneActionContract.IPhoneActionModel getIPhoneActionModel() {
    // checkNotNullFromComponent turns a null API service into an immediate NullPointerException
    // during injection.
    return PhoneActionModule_PrivodeModelFactory.privodeModel(phoneActionModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PhoneActionPresenter getPhoneActionPresenter() {
    // Both inject paths call this, and it constructs a new presenter every time, so state in one
    // activity's presenter is not visible to the other's.
    return new PhoneActionPresenter(getIPhoneActionModel(), PhoneActionModule_ProvideViewFactory.provideView(phoneActionModule));
  }

  @Override
  public void inject(PhoneActionActivity activity) {
    injectPhoneActionActivity(activity);
  }

  @Override
  public void inject(WxLoginActivity activity) {
    injectWxLoginActivity(activity);
  }

  private PhoneActionActivity injectPhoneActionActivity(PhoneActionActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getPhoneActionPresenter());
    return instance;
  }

  private WxLoginActivity injectWxLoginActivity(WxLoginActivity instance) {
    // The WeChat login screen uses the same base-activity injector and presenter type as the phone
    // action screen.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getPhoneActionPresenter());
    return instance;
  }

  public static final class Builder {
    private PhoneActionModule phoneActionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder phoneActionModule(PhoneActionModule phoneActionModule) {
      // Null is refused at once with NullPointerException.
      this.phoneActionModule = Preconditions.checkNotNull(phoneActionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneActionComponent build() {
      // The module is checked first, so when both are missing the IllegalStateException names
      // PhoneActionModule.
      Preconditions.checkBuilderRequirement(phoneActionModule, PhoneActionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhoneActionComponent(phoneActionModule, appComponent);
    }
  }
}
