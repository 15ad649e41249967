/*
 * Assembles the objects a CoinExchangeListFragment needs: ExchangeMarketListModule supplies an
 * ICoinExchangeListModel, built with a ServiceApi pulled from the parent AppComponent, and an
 * ICoinExchangeListView. Both go into the ExchangeMarketListPresenter factory, whose provider
 * drives the NewBaseFragment members injector. initialize links these once, in a fixed order, when
 * build creates the component. inject only forwards the fragment to that base-class injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeMarketListModule;
import com.quarefen.app.di.module.ExchangeMarketListModule_ProvideModelFactory;
import com.quarefen.app.di.module.ExchangeMarketListModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinExchangeListContract;
import com.quarefen.app.presenter.quotes.ExchangeMarketListPresenter;
import com.quarefen.app.presenter.quotes.ExchangeMarketListPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CoinExchangeListFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerExchangeMarketListComponent implements ExchangeMarketListComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<CoinExchangeListContract.ICoinExchangeListModel> provideModelProvider;

  private Provider<CoinExchangeListContract.ICoinExchangeListView> provideViewProvider;

  private Provider<ExchangeMarketListPresenter> exchangeMarketListPresenterProvider;

  private MembersInjector<NewBaseFragment<ExchangeMarketListPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<CoinExchangeListFragment> coinExchangeListFragmentMembersInjector;

  private DaggerExchangeMarketListComponent(Builder builder) {
    initialize(builder);
    
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The adapter holds its own final copy of the builder's AppComponent and asks it for the
    // ServiceApi on every get. A null result becomes a NullPointerException at that point.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This factory reads getApiServiceProvider, which must already be assigned above; that is why
    // the adapter is created first.
    this.provideModelProvider =
        ExchangeMarketListModule_ProvideModelFactory.create(
            builder.exchangeMarketListModule, getApiServiceProvider);

    this.provideViewProvider =
        ExchangeMarketListModule_ProvideViewFactory.create(builder.exchangeMarketListModule);

    // The presenter factory needs both module providers to be non-null, so it comes after them.
    // The noOp injector adds no member injection to the presenter.
    this.exchangeMarketListPresenterProvider =
        ExchangeMarketListPresenter_Factory.create(
            MembersInjectors.<ExchangeMarketListPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            exchangeMarketListPresenterProvider);

    // The fragment-typed injector simply reuses the NewBaseFragment<ExchangeMarketListPresenter>
    // injector. It relies on CoinExchangeListFragment being usable as that base type, which the
    // method reference needs in order to compile.
    this.coinExchangeListFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(CoinExchangeListFragment fragment) {
    coinExchangeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ExchangeMarketListModule exchangeMarketListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. With neither set, the first check fails with
     * "exchangeMarketListModule must be set".
     */
    public ExchangeMarketListComponent build() {
      if (exchangeMarketListModule == null) {
        throw new IllegalStateException("exchangeMarketListModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerExchangeMarketListComponent(this);
    }

    public Builder exchangeMarketListModule(ExchangeMarketListModule exchangeMarketListModule) {
      // Rejects null immediately rather than waiting for build. A later call with another module
      // overwrites this one.
      if (exchangeMarketListModule == null) {
        throw new NullPointerException("exchangeMarketListModule");
      }
      this.exchangeMarketListModule = exchangeMarketListModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same guard for the parent component. The last value set before build is the one the
      // component captures.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
