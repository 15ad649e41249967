/*
 * Builds a RecommendLivePresenter from RecommendLiveModule and the AppComponent's API service,
 * then injects it into a RecommendLiveFragment. Callers set both the module and the AppComponent
 * on builder(), call build(), then call inject(fragment). Nothing is cached, so each inject call
 * builds a new model and presenter for that fragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.RecommendLiveModule;
import com.quarefen.app.di.module.RecommendLiveModule_ProvideModelFactory;
import com.quarefen.app.di.module.RecommendLiveModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.RecommendLiveContract;
import com.quarefen.app.presenter.live.RecommendLivePresenter;
import com.quarefen.app.view.live.fragment.RecommendLiveFragment;

import dagger.internal.Preconditions;

public final class DaggerRecommendLiveComponent implements RecommendLiveComponent {
  private final RecommendLiveModule recommendLiveModule;

  private final AppComponent appComponent;

  private DaggerRecommendLiveComponent(
      RecommendLiveModule recommendLiveModuleParam, AppComponent appComponentParam) {
    this.recommendLiveModule = recommendLiveModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service is fetched here on each call, not in build(), so a null from getApiService()
   * throws a NullPointerException during inject.
   */
  private RecommendLiveContract.IRecommendLiveModel iRecommendLiveModel() {
    return RecommendLiveModule_ProvideModelFactory.provideModel(
        recommendLiveModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RecommendLivePresenter recommendLivePresenter() {
    return new RecommendLivePresenter(
        iRecommendLiveModel(), RecommendLiveModule_ProvideViewFactory.provideView(recommendLiveModule));
  }

  @Override
  public void inject(RecommendLiveFragment fragment) {
    injectRecommendLiveFragment(fragment);
  }

  private RecommendLiveFragment injectRecommendLiveFragment(RecommendLiveFragment instance) {
    // Assigns the new presenter through NewLazyBaseFragment's member injector; injecting the same
    // fragment twice replaces it with another new presenter.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, recommendLivePresenter());
    return instance;
  }

  public static final class Builder {
    private RecommendLiveModule recommendLiveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendLiveModule(RecommendLiveModule recommendLiveModule) {
      this.recommendLiveModule = Preconditions.checkNotNull(recommendLiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendLiveComponent build() {
      // Throws IllegalStateException naming the missing class; the module is checked first, so if
      // neither setter was called the module is the one reported.
      Preconditions.checkBuilderRequirement(recommendLiveModule, RecommendLiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendLiveComponent(recommendLiveModule, appComponent);
    }
  }
}
