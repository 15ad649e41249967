/*
 * Provides RangeListFragment with a RangeListPresenter made from a RangeListModule and the
 * application's AppComponent. The presenter is handed over through
 * NewLazyBaseFragment_MembersInjector rather than NewBaseFragment_MembersInjector. Otherwise it
 * follows the same steps: Builder, then build(), then inject, with a new model and view produced
 * by the module on each injection.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.RangeListModule;
import com.quarefen.app.di.module.RangeListModule_ProvideModelFactory;
import com.quarefen.app.di.module.RangeListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.RangeListContract;
import com.quarefen.app.presenter.quotes.RangeListPresenter;
import com.quarefen.app.view.quotes.fragment.RangeListFragment;

import dagger.internal.Preconditions;

public final class DaggerRangeListComponent implements RangeListComponent {
  private final RangeListModule rangeListModule;

  private final AppComponent appComponent;

  private DaggerRangeListComponent(RangeListModule rangeListModuleParam,
      AppComponent appComponentParam) {
    this.rangeListModule = rangeListModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private RangeListContract.IRangeListModel iRangeListModel() {
    // The API service is obtained only when a presenter is needed. The AppComponent must therefore
    // supply a non-null service by the time inject runs, not just at build().
    return RangeListModule_ProvideModelFactory.provideModel(rangeListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RangeListPresenter rangeListPresenter() {
    return new RangeListPresenter(iRangeListModel(), RangeListModule_ProvideViewFactory.provideView(rangeListModule));
  }

  @Override
  public void inject(RangeListFragment fragment) {
    injectRangeListFragment(fragment);
  }

  private RangeListFragment injectRangeListFragment(RangeListFragment instance) {
    // The fragment is changed in place and returned, though inject discards the result.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, rangeListPresenter());
    return instance;
  }

  public static final class Builder {
    private RangeListModule rangeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rangeListModule(RangeListModule rangeListModule) {
      this.rangeListModule = Preconditions.checkNotNull(rangeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RangeListComponent build() {
      // If rangeListModule is omitted, this throws IllegalStateException before appComponent is
      // even checked.
      Preconditions.checkBuilderRequirement(rangeListModule, RangeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRangeListComponent(rangeListModule, appComponent);
    }
  }
}
