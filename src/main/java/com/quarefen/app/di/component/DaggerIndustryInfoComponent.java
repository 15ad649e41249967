/*
 * Assembles an IndustryInfoPresenter for IndustryInfoActivity. The Builder takes the required
 * IndustryInfoModule and AppComponent, and build() passes both unchanged to the private
 * constructor. On inject, the AppComponent's API service goes through the module's model factory.
 * The model and the module's view then form a presenter, which the base activity's members
 * injector sets on the activity.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.IndustryInfoModule;
import com.quarefen.app.di.module.IndustryInfoModule_ProvideModelFactory;
import com.quarefen.app.di.module.IndustryInfoModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.IndustryInfoContract;
import com.quarefen.app.presenter.home.IndustryInfoPresenter;
import com.quarefen.app.view.home.IndustryInfoActivity;

import dagger.internal.Preconditions;

public final class DaggerIndustryInfoComponent implements IndustryInfoComponent {
  private final IndustryInfoModule industryInfoModule;

  private final AppComponent appComponent;

  private DaggerIndustryInfoComponent(IndustryInfoModule industryInfoModuleParam, AppComponent appComponentParam) {
    this.industryInfoModule = industryInfoModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IndustryInfoContract.IIndustryInfoModel iIndustryInfoModel() {
    // The service is read anew for every model; a null one makes checkNotNullFromComponent throw
    // NullPointerException during inject.
    return IndustryInfoModule_ProvideModelFactory.provideModel(industryInfoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private IndustryInfoPresenter industryInfoPresenter() {
    // Each call yields a separate presenter and model, so re-injecting the activity replaces its
    // presenter with a new object.
    return new IndustryInfoPresenter(iIndustryInfoModel(), IndustryInfoModule_ProvideViewFactory.provideView(industryInfoModule));
  }

  @Override
  public void inject(IndustryInfoActivity industryInfoActivity) {
    injectIndustryInfoActivity(industryInfoActivity);
  }

  private IndustryInfoActivity injectIndustryInfoActivity(IndustryInfoActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, industryInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private IndustryInfoModule industryInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder industryInfoModule(IndustryInfoModule industryInfoModule) {
      this.industryInfoModule = Preconditions.checkNotNull(industryInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException, so build() can only fail for a value
      // that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IndustryInfoComponent build() {
      Preconditions.checkBuilderRequirement(industryInfoModule, IndustryInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndustryInfoComponent(industryInfoModule, appComponent);
    }
  }
}
