/*
 * Provides IndexNewsFragment with an IndexNewsPresenter. The component is built only through its
 * Builder, which must receive both an IndexNewsModule and an AppComponent. Every inject call asks
 * the AppComponent for the API service and feeds it with the module into the privodeModel factory.
 * It adds the module's view and stores the resulting presenter through the lazy base fragment's
 * members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.IndexNewsModule;
import com.quarefen.app.di.module.IndexNewsModule_PrivodeModelFactory;
import com.quarefen.app.di.module.IndexNewsModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.IndexNewsContract;
import com.quarefen.app.presenter.home.IndexNewsPresenter;
import com.quarefen.app.view.home.fragment.IndexNewsFragment;

import dagger.internal.Preconditions;

public final class DaggerIndexNewsComponent implements IndexNewsComponent {
  private final IndexNewsModule indexNewsModule;

  private final AppComponent appComponent;

  private DaggerIndexNewsComponent(IndexNewsModule indexNewsModuleParam, AppComponent appComponentParam) {
    this.indexNewsModule = indexNewsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IndexNewsContract.IIndexNewsModel iIndexNewsModel() {
    // Throws NullPointerException if the AppComponent yields a null API service; this check runs
    // at injection time.
    return IndexNewsModule_PrivodeModelFactory.privodeModel(indexNewsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private IndexNewsPresenter indexNewsPresenter() {
    // Not cached: each injected fragment receives a presenter with its own model instance.
    return new IndexNewsPresenter(iIndexNewsModel(), IndexNewsModule_ProvideViewFactory.provideView(indexNewsModule));
  }

  @Override
  public void inject(IndexNewsFragment indexNewsFragment) {
    injectIndexNewsFragment(indexNewsFragment);
  }

  private IndexNewsFragment injectIndexNewsFragment(IndexNewsFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, indexNewsPresenter());
    return instance;
  }

  public static final class Builder {
    private IndexNewsModule indexNewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder indexNewsModule(IndexNewsModule indexNewsModule) {
      this.indexNewsModule = Preconditions.checkNotNull(indexNewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IndexNewsComponent build() {
      // Throws IllegalStateException if a required value is missing; since the fields are private,
      // only the two setters can fill them.
      Preconditions.checkBuilderRequirement(indexNewsModule, IndexNewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexNewsComponent(indexNewsModule, appComponent);
    }
  }
}
