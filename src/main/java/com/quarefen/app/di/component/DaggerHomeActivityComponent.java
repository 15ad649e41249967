/*
 * Supplies HomeActivityPresenter instances to two kinds of screen, ActivityFragment and
 * ActivityListActivity. A Builder gathers the required HomeActivityModule and AppComponent before
 * build() creates the component. At each inject call the AppComponent's API service goes through
 * the module into a model. That model is combined with the module's view into a presenter, which
 * is stored on the target through the matching base-class members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.HomeActivityModule;
import com.quarefen.app.di.module.HomeActivityModule_ProvideModelFactory;
import com.quarefen.app.di.module.HomeActivityModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.HomeActivityContract;
import com.quarefen.app.presenter.home.HomeActivityPresenter;
import com.quarefen.app.view.home.ActivityListActivity;
import com.quarefen.app.view.home.fragment.ActivityFragment;

import dagger.internal.Preconditions;

public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  private final HomeActivityModule homeActivityModule;

  private final AppComponent appComponent;

  private DaggerHomeActivityComponent(HomeActivityModule homeActivityModuleParam, AppComponent appComponentParam) {
    this.homeActivityModule = homeActivityModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomeActivityContract.IHomeActivityModel iHomeActivityModel() {
    // The API service is fetched from the AppComponent on every call, so a null result throws
    // NullPointerException here rather than when the component is built.
    return HomeActivityModule_ProvideModelFactory.provideModel(homeActivityModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private HomeActivityPresenter homeActivityPresenter() {
    // Each call builds a new model and presenter, so the fragment and the activity get separate
    // presenter objects even though both read their view from the same module.
    return new HomeActivityPresenter(iHomeActivityModel(), HomeActivityModule_ProvideViewFactory.provideView(homeActivityModule));
  }

  @Override
  public void inject(ActivityFragment activityFragment) {
    injectActivityFragment(activityFragment);
  }

  @Override
  public void inject(ActivityListActivity activityListActivity) {
    injectActivityListActivity(activityListActivity);
  }

  private ActivityFragment injectActivityFragment(ActivityFragment instance) {
    // Returns the same instance it was given; the public inject methods ignore that value.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, homeActivityPresenter());
    return instance;
  }

  private ActivityListActivity injectActivityListActivity(ActivityListActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, homeActivityPresenter());
    return instance;
  }

  public static final class Builder {
    private HomeActivityModule homeActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeActivityComponent build() {
      // Both values must have been set, in any order, or IllegalStateException is thrown; a setter
      // called twice keeps its last value.
      Preconditions.checkBuilderRequirement(homeActivityModule, HomeActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeActivityComponent(homeActivityModule, appComponent);
    }
  }
}
