/*
 * Supplies SubScribeCenterAuthorFragment with a RecommendListPresenter. The Builder gathers a
 * RecommendListModule and an AppComponent, and build() checks and stores them. inject then creates
 * an IRecommendModel from the module and the app's API service, and a view from the module. It
 * installs the presenter on the fragment through NewBaseFragment_MembersInjector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.RecommendListModule;
import com.quarefen.app.di.module.RecommendListModule_ProvideModelFactory;
import com.quarefen.app.di.module.RecommendListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.RecommendContract;
import com.quarefen.app.presenter.me.RecommendListPresenter;
import com.quarefen.app.view.me.fragment.SubScribeCenterAuthorFragment;

import dagger.internal.Preconditions;

/**
 * The model type comes from RecommendContract while the presenter and module carry the
 * RecommendList prefix; the component only passes objects between them and converts nothing
 * itself.
 */
public final class DaggerRecommendListComponent implements RecommendListComponent {
  private final RecommendListModule recommendListModule;

  private final AppComponent appComponent;

  private DaggerRecommendListComponent(RecommendListModule recommendListModuleParam,
      AppComponent appComponentParam) {
    this.recommendListModule = recommendListModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private RecommendContract.IRecommendModel iRecommendModel() {
    // The API service is looked up on each call and must be non-null, otherwise
    // checkNotNullFromComponent throws NullPointerException.
    return RecommendListModule_ProvideModelFactory.provideModel(recommendListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RecommendListPresenter recommendListPresenter() {
    return new RecommendListPresenter(iRecommendModel(), RecommendListModule_ProvideViewFactory.provideView(recommendListModule));
  }

  @Override
  public void inject(SubScribeCenterAuthorFragment fragment) {
    injectSubScribeCenterAuthorFragment(fragment);
  }

  private SubScribeCenterAuthorFragment injectSubScribeCenterAuthorFragment(
      SubScribeCenterAuthorFragment instance) {
    // A new presenter is built for every inject call, so one component can serve several fragments
    // without them sharing a presenter.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, recommendListPresenter());
    return instance;
  }

  public static final class Builder {
    private RecommendListModule recommendListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendListModule(RecommendListModule recommendListModule) {
      this.recommendListModule = Preconditions.checkNotNull(recommendListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendListComponent build() {
      Preconditions.checkBuilderRequirement(recommendListModule, RecommendListModule.class);
      // If recommendListModule is set but appComponent is not, this throws IllegalStateException
      // naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendListComponent(recommendListModule, appComponent);
    }
  }
}
