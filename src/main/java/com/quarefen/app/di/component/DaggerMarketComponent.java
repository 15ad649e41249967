/*
 * Wires NewTwoMarketFragment to a MarketPresenter. The Builder must receive a MarketModule and an
 * AppComponent before build(). initialize then links the AppComponent's ServiceApi into the
 * module's model factory, pairs it with the module's view factory, and feeds both into
 * MarketPresenter_Factory. The resulting presenter provider backs the base-fragment injector that
 * inject() uses.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MarketModule;
import com.quarefen.app.di.module.MarketModule_PrivodeModelFactory;
import com.quarefen.app.di.module.MarketModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketContract;
import com.quarefen.app.presenter.quotes.MarketPresenter;
import com.quarefen.app.presenter.quotes.MarketPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.NewTwoMarketFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMarketComponent implements MarketComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<MarketContract.IMarketModel> privodeModelProvider;

  private Provider<MarketContract.IMarketView> provideViewProvider;

  private Provider<MarketPresenter> marketPresenterProvider;

  private MembersInjector<NewBaseFragment<MarketPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<NewTwoMarketFragment> newTwoMarketFragmentMembersInjector;

  private DaggerMarketComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The service is looked up from the AppComponent on each get() rather than once, and a null
    // lookup becomes a NullPointerException at that moment.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    // Reads builder.marketModule and getApiServiceProvider as they stand now, so it has to run
    // after the service provider is assigned.
    this.privodeModelProvider =
        MarketModule_PrivodeModelFactory.create(builder.marketModule, getApiServiceProvider);

    this.provideViewProvider = MarketModule_ProvideViewFactory.create(builder.marketModule);

    // Depends on both providers above; the noOp injector means nothing beyond the constructor
    // arguments is set on the presenter.
    this.marketPresenterProvider =
        MarketPresenter_Factory.create(
            MembersInjectors.<MarketPresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            marketPresenterProvider);

    // The subclass injector is a method reference to the NewBaseFragment one, so injecting
    // NewTwoMarketFragment fills only the base type's members.
    this.newTwoMarketFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(NewTwoMarketFragment fragment) {
    newTwoMarketFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MarketModule marketModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks marketModule before appComponent, so an empty builder reports "marketModule must be
     * set". Only when both are present is the component constructed.
     */
    public MarketComponent build() {
      if (marketModule == null) {
        throw new IllegalStateException("marketModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMarketComponent(this);
    }

    public Builder marketModule(MarketModule marketModule) {
      if (marketModule == null) {
        throw new NullPointerException("marketModule");
      }
      this.marketModule = marketModule;
      return this;
    }

    /**
     * Rejects null at once, so build() can fail only when this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
