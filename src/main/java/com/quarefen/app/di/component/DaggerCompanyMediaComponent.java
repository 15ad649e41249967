/*
 * Supplies a VerifyPresenter to CompanyVerifiedActivity, using a VerifyModule even though the
 * component is named for company media. The Builder needs the VerifyModule and an AppComponent
 * before build(). Each inject call builds a model from the module and the API service, gets the
 * view from the module, and makes a new presenter. That presenter goes into the activity through
 * NewBaseActivity's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.VerifyModule;
import com.quarefen.app.di.module.VerifyModule_ProvideModelFactory;
import com.quarefen.app.di.module.VerifyModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.VerifiedContract;
import com.quarefen.app.presenter.me.VerifyPresenter;
import com.quarefen.app.view.me.CompanyVerifiedActivity;

import dagger.internal.Preconditions;

public final class DaggerCompanyMediaComponent implements CompanyMediaComponent {
  /**
   * Source of both the verified-model and the view passed to each VerifyPresenter.
   */
  private final VerifyModule verifyModule;

  private final AppComponent appComponent;

  private DaggerCompanyMediaComponent(
      VerifyModule verifyModuleParam, AppComponent appComponentParam) {
    this.verifyModule = verifyModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null API service stops this with NullPointerException before VerifyModule's provider is
   * called.
   */
  private VerifiedContract.IVerifiedModel iVerifiedModel() {
    return VerifyModule_ProvideModelFactory.provideModel(verifyModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model is created before the view is fetched, and a fresh presenter results on each call.
   */
  private VerifyPresenter verifyPresenter() {
    return new VerifyPresenter(iVerifiedModel(), VerifyModule_ProvideViewFactory.provideView(verifyModule));
  }

  @Override
  public void inject(CompanyVerifiedActivity activity) {
    injectCompanyVerifiedActivity(activity);
  }

  private CompanyVerifiedActivity injectCompanyVerifiedActivity(CompanyVerifiedActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, verifyPresenter());
    return instance;
  }

  public static final class Builder {
    private VerifyModule verifyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setter is named for the module type, not the component, and null is rejected at once.
     */
    public Builder verifyModule(VerifyModule verifyModule) {
      this.verifyModule = Preconditions.checkNotNull(verifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields must be set, otherwise IllegalStateException is thrown and no component is
     * created.
     */
    public CompanyMediaComponent build() {
      Preconditions.checkBuilderRequirement(verifyModule, VerifyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyMediaComponent(verifyModule, appComponent);
    }
  }
}
