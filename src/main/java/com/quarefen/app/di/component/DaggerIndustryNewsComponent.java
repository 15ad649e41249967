/*
 * Injects IndustryNewsFragment with a newly made IndustryNewsPresenter. Setup goes builder(), then
 * the module and AppComponent setters in any order, then build(), which refuses to run unless both
 * were given. Later, each inject call reads the AppComponent's API service and hands it with the
 * module to the privodeModel factory. It pairs the model with the module's view and stores the
 * presenter through the lazy base fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.IndustryNewsModule;
import com.quarefen.app.di.module.IndustryNewsModule_PrivodeModelFactory;
import com.quarefen.app.di.module.IndustryNewsModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.IndustryNewsContract;
import com.quarefen.app.presenter.home.IndustryNewsPresenter;
import com.quarefen.app.view.home.fragment.IndustryNewsFragment;

import dagger.internal.Preconditions;

public final class DaggerIndustryNewsComponent implements IndustryNewsComponent {
  private final IndustryNewsModule industryNewsModule;

  private final AppComponent appComponent;

  private DaggerIndustryNewsComponent(IndustryNewsModule industryNewsModuleParam, AppComponent appComponentParam) {
    this.industryNewsModule = industryNewsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IndustryNewsContract.IIndustryNewsModel iIndustryNewsModel() {
    // A null API service triggers NullPointerException from checkNotNullFromComponent here, when
    // injection happens, not when the component is built.
    return IndustryNewsModule_PrivodeModelFactory.privodeModel(industryNewsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private IndustryNewsPresenter industryNewsPresenter() {
    // No scoping: each call constructs a fresh model and presenter.
    return new IndustryNewsPresenter(iIndustryNewsModel(), IndustryNewsModule_ProvideViewFactory.provideView(industryNewsModule));
  }

  @Override
  public void inject(IndustryNewsFragment industryNewsFragment) {
    injectIndustryNewsFragment(industryNewsFragment);
  }

  private IndustryNewsFragment injectIndustryNewsFragment(IndustryNewsFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, industryNewsPresenter());
    return instance;
  }

  public static final class Builder {
    private IndustryNewsModule industryNewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder industryNewsModule(IndustryNewsModule industryNewsModule) {
      this.industryNewsModule = Preconditions.checkNotNull(industryNewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IndustryNewsComponent build() {
      // Throws IllegalStateException if either field is still null; the module is checked first.
      Preconditions.checkBuilderRequirement(industryNewsModule, IndustryNewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndustryNewsComponent(industryNewsModule, appComponent);
    }
  }
}
