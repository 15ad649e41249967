/*
 * Wires SearchPresenter instances into two targets, SearchActivity and SearchTypeFragment, with
 * each model built from SearchModule and the AppComponent's API service. After builder() gets both
 * dependencies and build() runs, either inject overload may be called. Every call builds its own
 * presenter, so an activity and a fragment injected from one component still get separate
 * presenter objects.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.SearchModule;
import com.quarefen.app.di.module.SearchModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SearchModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.SearchContract;
import com.quarefen.app.presenter.home.SearchPresenter;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.home.fragment.SearchTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent implements SearchComponent {
  private final SearchModule searchModule;

  private final AppComponent appComponent;

  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
    this.searchModule = searchModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchContract.ISearchModel iSearchModel() {
    return SearchModule_PrivodeModelFactory.privodeModel(
        searchModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SearchPresenter searchPresenter() {
    return new SearchPresenter(
        iSearchModel(), SearchModule_ProvideViewFactory.provideView(searchModule));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchTypeFragment fragment) {
    injectSearchTypeFragment(fragment);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Activities take the presenter through NewBaseActivity's member injector.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, searchPresenter());
    return instance;
  }

  private SearchTypeFragment injectSearchTypeFragment(SearchTypeFragment instance) {
    // Fragments use NewLazyBaseFragment's injector instead; searchPresenter() runs again here, so
    // this presenter is distinct from any given to SearchActivity.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, searchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // Throws IllegalStateException if either setter was skipped, checking the module first.
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }
}
