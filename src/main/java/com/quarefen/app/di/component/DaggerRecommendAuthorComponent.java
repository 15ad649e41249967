/*
 * Gives RecommendAuthortActivity a RecommendAuthorPresenter. The Builder takes a
 * RecommendAuthorModule and an AppComponent, and build() checks both and keeps them. When inject
 * runs, the module turns the app component's API service into a model and provides the view.
 * NewBaseActivity_MembersInjector then sets the assembled presenter on the activity.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.RecommendAuthorModule;
import com.quarefen.app.di.module.RecommendAuthorModule_ProvideModelFactory;
import com.quarefen.app.di.module.RecommendAuthorModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.RecommendAuthorContract;
import com.quarefen.app.presenter.home.RecommendAuthorPresenter;
import com.quarefen.app.view.home.RecommendAuthortActivity;

import dagger.internal.Preconditions;

/**
 * Keeps no presenter of its own: the two final fields are its only state, and everything else is
 * created per injection.
 */
public final class DaggerRecommendAuthorComponent implements RecommendAuthorComponent {
  private final RecommendAuthorModule recommendAuthorModule;

  private final AppComponent appComponent;

  private DaggerRecommendAuthorComponent(RecommendAuthorModule recommendAuthorModuleParam,
      AppComponent appComponentParam) {
    this.recommendAuthorModule = recommendAuthorModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private RecommendAuthorContract.IRecommendAuthorModel iRecommendAuthorModel() {
    // If getApiService() returns null, checkNotNullFromComponent throws NullPointerException and
    // provideModel is never called.
    return RecommendAuthorModule_ProvideModelFactory.provideModel(recommendAuthorModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RecommendAuthorPresenter recommendAuthorPresenter() {
    // The model argument is built first, so a failure fetching the API service happens before the
    // module is asked for a view.
    return new RecommendAuthorPresenter(iRecommendAuthorModel(), RecommendAuthorModule_ProvideViewFactory.provideView(recommendAuthorModule));
  }

  @Override
  public void inject(RecommendAuthortActivity activity) {
    injectRecommendAuthortActivity(activity);
  }

  private RecommendAuthortActivity injectRecommendAuthortActivity(RecommendAuthortActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, recommendAuthorPresenter());
    return instance;
  }

  public static final class Builder {
    private RecommendAuthorModule recommendAuthorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendAuthorModule(RecommendAuthorModule recommendAuthorModule) {
      // Passing null throws NullPointerException before the assignment, so the builder keeps any
      // earlier value.
      this.recommendAuthorModule = Preconditions.checkNotNull(recommendAuthorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendAuthorComponent build() {
      // Throws IllegalStateException naming RecommendAuthorModule if that setter was skipped.
      Preconditions.checkBuilderRequirement(recommendAuthorModule, RecommendAuthorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendAuthorComponent(recommendAuthorModule, appComponent);
    }
  }
}
