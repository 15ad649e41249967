/*
 * Produces a DataCoinExponentPresenter for a CoinExponentListFragment by chaining providers.
 * Builder holds a DataCoinExponentModule and an AppComponent and will not build without both.
 * initialize runs once from the constructor. It wraps AppComponent's ServiceApi, feeds it into the
 * module's model factory, adds the module's view, and combines them in the presenter factory. The
 * resulting provider drives the base-fragment injector behind inject.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.DataCoinExponentModule;
import com.quarefen.app.di.module.DataCoinExponentModule_ProvideModelFactory;
import com.quarefen.app.di.module.DataCoinExponentModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinExponentContract;
import com.quarefen.app.presenter.quotes.DataCoinExponentPresenter;
import com.quarefen.app.presenter.quotes.DataCoinExponentPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CoinExponentListFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerDataCoinExponentComponent implements DataCoinExponentComponent {
  /**
   * Reads ServiceApi from AppComponent lazily; nothing is fetched until a model is requested.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<DataCoinExponentContract.IDataCoinExponentModel> provideModelProvider;

  private Provider<DataCoinExponentContract.IDataCoinExponentView> provideViewProvider;

  /**
   * Combines provideModelProvider and provideViewProvider; it can be built only after both exist.
   */
  private Provider<DataCoinExponentPresenter> dataCoinExponentPresenterProvider;

  private MembersInjector<NewBaseFragment<DataCoinExponentPresenter>>
      newBaseFragmentMembersInjector;

  /**
   * Adapts the base injector to CoinExponentListFragment so inject can accept that type directly.
   */
  private MembersInjector<CoinExponentListFragment> coinExponentListFragmentMembersInjector;

  /**
   * All wiring happens inside this single initialize call, and the fields do not change
   * afterwards.
   */
  private DaggerDataCoinExponentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Anonymous Factory that turns a component method into a provider, so the model factory can
    // accept it.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Copied from the Builder when initialize runs; a Builder reused for another build()
          // does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    // The module passed here is the one the Builder checked in build(), so its factory never
    // receives null.
    this.provideModelProvider =
        DataCoinExponentModule_ProvideModelFactory.create(
            builder.dataCoinExponentModule, getApiServiceProvider);

    this.provideViewProvider =
        DataCoinExponentModule_ProvideViewFactory.create(builder.dataCoinExponentModule);

    // Because the members injector is a no-op, the presenter relies only on the model and view
    // passed to its constructor.
    this.dataCoinExponentPresenterProvider =
        DataCoinExponentPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            dataCoinExponentPresenterProvider);

    // Type-safe only because CoinExponentListFragment is a
    // NewBaseFragment<DataCoinExponentPresenter>.
    this.coinExponentListFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(CoinExponentListFragment fragment) {
    coinExponentListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DataCoinExponentModule dataCoinExponentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so an incomplete Builder never yields a component.
     */
    public DataCoinExponentComponent build() {
      if (dataCoinExponentModule == null) {
        throw new IllegalStateException("dataCoinExponentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerDataCoinExponentComponent(this);
    }

    /**
     * Stores the module used for both the model and view factories, so one instance serves both.
     */
    public Builder dataCoinExponentModule(DataCoinExponentModule dataCoinExponentModule) {
      if (dataCoinExponentModule == null) {
        throw new NullPointerException("dataCoinExponentModule");
      }
      this.dataCoinExponentModule = dataCoinExponentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
