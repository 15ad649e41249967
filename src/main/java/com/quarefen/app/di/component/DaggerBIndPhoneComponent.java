/*
 * Connects a BIndPhoneActivity to a BindPhonePresenter. The Builder's module and AppComponent go
 * into the component at build(). On inject, the model is made from the module plus the
 * AppComponent's API service, the view comes from the module, and the resulting presenter goes
 * into the activity's mPresenter field. Every inject call builds fresh objects and keeps no
 * reference to them.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.BIndPhoneModule;
import com.quarefen.app.di.module.BIndPhoneModule_PrivodeModelFactory;
import com.quarefen.app.di.module.BIndPhoneModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.BIndPhoneContract;
import com.quarefen.app.presenter.me.BindPhonePresenter;
import com.quarefen.app.view.login.BIndPhoneActivity;

import dagger.internal.Preconditions;

public final class DaggerBIndPhoneComponent implements BIndPhoneComponent {
  private final BIndPhoneModule bIndPhoneModule;

  private final AppComponent appComponent;

  private DaggerBIndPhoneComponent(BIndPhoneModule bIndPhoneModule,
      AppComponent appComponent) {
    this.bIndPhoneModule = bIndPhoneModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BIndPhoneContract.IBindPhoneModel iBindPhoneModel() {
    // The factory method name privodeModel is spelled as the module factory declares it. A null
    // API service from the AppComponent stops here with a NullPointerException.
    return BIndPhoneModule_PrivodeModelFactory.privodeModel(bIndPhoneModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private BindPhonePresenter bindPhonePresenter() {
    return new BindPhonePresenter(iBindPhoneModel(), BIndPhoneModule_ProvideViewFactory.provideView(bIndPhoneModule));
  }

  @Override
  public void inject(BIndPhoneActivity bIndPhoneActivity) {
    injectBIndPhoneActivity(bIndPhoneActivity);
  }

  /**
   * Uses the activity-base injector, so the field being filled is the one declared on the base
   * activity class.
   */
  private BIndPhoneActivity injectBIndPhoneActivity(BIndPhoneActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, bindPhonePresenter());
    return instance;
  }

  public static final class Builder {
    private BIndPhoneModule bIndPhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws at once, before the component is ever built.
     */
    public Builder bIndPhoneModule(BIndPhoneModule bIndPhoneModule) {
      this.bIndPhoneModule = Preconditions.checkNotNull(bIndPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input was never set, build() throws an IllegalStateException and no component is
     * created.
     */
    public BIndPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bIndPhoneModule, BIndPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBIndPhoneComponent(bIndPhoneModule, appComponent);
    }
  }
}
