/*
 * Gives a CoinMarketListFragment a CoinMarketListPresenter. The Builder holds a
 * CoinMarketListModule and an AppComponent until build(). Then each inject call runs model
 * creation, passing the module and the AppComponent's API service, gets the view from the module,
 * makes the presenter, and places it in the fragment through the plain base-fragment injector.
 * Because nothing is cached, injecting several fragment instances gives each one its own presenter
 * and model.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CoinMarketListModule;
import com.quarefen.app.di.module.CoinMarketListModule_ProvideModelFactory;
import com.quarefen.app.di.module.CoinMarketListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.CoinMarketListContract;
import com.quarefen.app.presenter.quotes.CoinMarketListPresenter;
import com.quarefen.app.view.quotes.fragment.CoinMarketListFragment;

import dagger.internal.Preconditions;

public final class DaggerCoinMarketListComponent implements CoinMarketListComponent {
  private final CoinMarketListModule coinMarketListModule;

  private final AppComponent appComponent;

  private DaggerCoinMarketListComponent(CoinMarketListModule coinMarketListModule,
      AppComponent appComponent) {
    this.coinMarketListModule = coinMarketListModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CoinMarketListContract.ICoinMarketListModel iCoinMarketListModel() {
    // The API service is looked up on AppComponent per call. A null result causes a
    // NullPointerException here.
    return CoinMarketListModule_ProvideModelFactory.provideModel(coinMarketListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CoinMarketListPresenter coinMarketListPresenter() {
    // The model argument is evaluated before the view argument, so a missing API service stops the
    // call before the view factory runs.
    return new CoinMarketListPresenter(iCoinMarketListModel(), CoinMarketListModule_ProvideViewFactory.provideView(coinMarketListModule));
  }

  @Override
  public void inject(CoinMarketListFragment coinMarketListFragment) {
    injectCoinMarketListFragment(coinMarketListFragment);
  }

  private CoinMarketListFragment injectCoinMarketListFragment(CoinMarketListFragment instance) {
    // Uses NewBaseFragment's injector rather than the lazy variant, matching this fragment's base
    // class.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, coinMarketListPresenter());
    return instance;
  }

  public static final class Builder {
    private CoinMarketListModule coinMarketListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses null immediately. A later call to this setter overwrites the earlier module.
     */
    public Builder coinMarketListModule(CoinMarketListModule coinMarketListModule) {
      this.coinMarketListModule = Preconditions.checkNotNull(coinMarketListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both the module and AppComponent to be set, otherwise it throws
     * IllegalStateException. A successful build shares those objects with any further build from
     * this builder.
     */
    public CoinMarketListComponent build() {
      Preconditions.checkBuilderRequirement(coinMarketListModule, CoinMarketListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinMarketListComponent(coinMarketListModule, appComponent);
    }
  }
}
