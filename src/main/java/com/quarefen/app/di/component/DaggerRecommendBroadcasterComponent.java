/*
 * Attaches a RecommendBroadcasterPresenter to RecommendBroadcasterActivity. The Builder must
 * receive a RecommendBroadcasterModule and an AppComponent before build() succeeds. After that,
 * inject creates the model through the module's privodeModel with the app's API service and takes
 * the view from provideView. It then sets the new presenter on the activity through
 * NewBaseActivity_MembersInjector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.RecommendBroadcasterModule;
import com.quarefen.app.di.module.RecommendBroadcasterModule_PrivodeModelFactory;
import com.quarefen.app.di.module.RecommendBroadcasterModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;
import com.quarefen.app.presenter.live.RecommendBroadcasterPresenter;
import com.quarefen.app.view.live.activity.RecommendBroadcasterActivity;

import dagger.internal.Preconditions;

/**
 * Its fields do not change after construction, so one instance can serve further injections, each
 * getting its own presenter.
 */
public final class DaggerRecommendBroadcasterComponent implements RecommendBroadcasterComponent {
  private final RecommendBroadcasterModule recommendBroadcasterModule;

  private final AppComponent appComponent;

  private DaggerRecommendBroadcasterComponent(
      RecommendBroadcasterModule recommendBroadcasterModuleParam, AppComponent appComponentParam) {
    this.recommendBroadcasterModule = recommendBroadcasterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private RecommendBroadcasterContract.IRecommendBroadcasterModel iRecommendBroadcasterModel() {
    // Reads the API service from appComponent on each call; a null value aborts with
    // NullPointerException before privodeModel receives it.
    return RecommendBroadcasterModule_PrivodeModelFactory.privodeModel(recommendBroadcasterModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RecommendBroadcasterPresenter recommendBroadcasterPresenter() {
    return new RecommendBroadcasterPresenter(iRecommendBroadcasterModel(), RecommendBroadcasterModule_ProvideViewFactory.provideView(recommendBroadcasterModule));
  }

  @Override
  public void inject(RecommendBroadcasterActivity activity) {
    injectRecommendBroadcasterActivity(activity);
  }

  private RecommendBroadcasterActivity injectRecommendBroadcasterActivity(
      RecommendBroadcasterActivity instance) {
    // Injecting the same activity again overwrites its mPresenter with a new presenter instead of
    // reusing the earlier one.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, recommendBroadcasterPresenter());
    return instance;
  }

  public static final class Builder {
    private RecommendBroadcasterModule recommendBroadcasterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendBroadcasterModule(
        RecommendBroadcasterModule recommendBroadcasterModule) {
      // Rejects null with NullPointerException; a later call with another module replaces this
      // one.
      this.recommendBroadcasterModule = Preconditions.checkNotNull(recommendBroadcasterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendBroadcasterComponent build() {
      // Builder fields start out null, so skipping either setter causes IllegalStateException here
      // rather than a null dereference during injection.
      Preconditions.checkBuilderRequirement(recommendBroadcasterModule, RecommendBroadcasterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendBroadcasterComponent(recommendBroadcasterModule, appComponent);
    }
  }
}
