/*
 * Builds a LivesTopListPresenter for a TopListFragment. Builder needs a TopListModule and an
 * AppComponent. On each inject the module's privodeModel factory turns the AppComponent's API
 * service into a TopListModel, the module supplies the view, and the presenter goes onto the
 * fragment through the base fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.TopListModule;
import com.quarefen.app.di.module.TopListModule_PrivodeModelFactory;
import com.quarefen.app.di.module.TopListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.LivesTopListContract;
import com.quarefen.app.presenter.live.LivesTopListPresenter;
import com.quarefen.app.view.live.fragment.TopListFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTopListComponent implements TopListComponent {
  private final TopListModule topListModule;

  // Read only for its API service, which is requested afresh every time a model is made.
  private final AppComponent appComponent;

  private DaggerTopListComponent(TopListModule topListModuleParam,
      AppComponent appComponentParam) {
    this.topListModule = topListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LivesTopListContract.TopListModel topListModel() {
    // checkNotNullFromComponent throws NullPointerException if getApiService yields null.
    return TopListModule_PrivodeModelFactory.privodeModel(topListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LivesTopListPresenter livesTopListPresenter() {
    return new LivesTopListPresenter(topListModel(), TopListModule_ProvideViewFactory.provideView(topListModule));
  }

  @Override
  public void inject(TopListFragment fragment) {
    injectTopListFragment(fragment);
  }

  private TopListFragment injectTopListFragment(TopListFragment instance) {
    // A new presenter and model are made on each call, and nothing from a previous injection is
    // reused.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, livesTopListPresenter());
    return instance;
  }

  public static final class Builder {
    private TopListModule topListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder topListModule(TopListModule topListModule) {
      // Null is refused here with NullPointerException, and a later call overwrites an earlier
      // module.
      this.topListModule = Preconditions.checkNotNull(topListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TopListComponent build() {
      Preconditions.checkBuilderRequirement(topListModule, TopListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopListComponent(topListModule, appComponent);
    }
  }
}
