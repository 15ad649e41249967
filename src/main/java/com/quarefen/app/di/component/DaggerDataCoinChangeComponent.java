/*
 * Wires a CoinChangeListFragment to a DataCoinChangePresenter. The Builder must receive a
 * DataCoinChangeModule and an AppComponent before build() succeeds. initialize then links the
 * providers. ServiceApi is taken from AppComponent and given to the module's model factory, while
 * the module's view factory supplies the view. The presenter factory combines the two, and the
 * base-fragment injector uses it to set the presenter whenever inject is called.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.DataCoinChangeModule;
import com.quarefen.app.di.module.DataCoinChangeModule_ProvideModelFactory;
import com.quarefen.app.di.module.DataCoinChangeModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinChangeContract;
import com.quarefen.app.presenter.quotes.DataCoinChangePresenter;
import com.quarefen.app.presenter.quotes.DataCoinChangePresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CoinChangeListFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerDataCoinChangeComponent implements DataCoinChangeComponent {
  /**
   * The only link to the parent graph; all network access for the model goes through the
   * ServiceApi it returns.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  /**
   * Built from the module together with getApiServiceProvider, so it depends on that field being
   * set first.
   */
  private Provider<DataCoinChangeContract.IDataCoinChangeModel> provideModelProvider;

  private Provider<DataCoinChangeContract.IDataCoinChangeView> provideViewProvider;

  private Provider<DataCoinChangePresenter> dataCoinChangePresenterProvider;

  /**
   * Handles the presenter member declared in NewBaseFragment for the DataCoinChangePresenter type.
   */
  private MembersInjector<NewBaseFragment<DataCoinChangePresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<CoinChangeListFragment> coinChangeListFragmentMembersInjector;

  private DaggerDataCoinChangeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point; the Builder constructor is private, so this is the only way to start one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() delegates to AppComponent, so any scoping of ServiceApi is decided there, not
    // here.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Catches a null service at the point of retrieval, so the failure names the broken
            // contract instead of surfacing inside the model.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        DataCoinChangeModule_ProvideModelFactory.create(
            builder.dataCoinChangeModule, getApiServiceProvider);

    this.provideViewProvider =
        DataCoinChangeModule_ProvideViewFactory.create(builder.dataCoinChangeModule);

    // Takes the two providers rather than instances, so model and view are requested only when a
    // presenter is made.
    this.dataCoinChangePresenterProvider =
        DataCoinChangePresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            dataCoinChangePresenterProvider);

    // Narrows the base injector to CoinChangeListFragment; the fragment contributes no injected
    // members of its own.
    this.coinChangeListFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(CoinChangeListFragment fragment) {
    // Must be called by the fragment's owner before the presenter is used; this component creates
    // no fragments.
    coinChangeListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DataCoinChangeModule dataCoinChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    public DataCoinChangeComponent build() {
      if (dataCoinChangeModule == null) {
        throw new IllegalStateException("dataCoinChangeModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Reached only after both checks pass, so initialize can read both builder fields without
      // null checks.
      return new DaggerDataCoinChangeComponent(this);
    }

    public Builder dataCoinChangeModule(DataCoinChangeModule dataCoinChangeModule) {
      if (dataCoinChangeModule == null) {
        throw new NullPointerException("dataCoinChangeModule");
      }
      this.dataCoinChangeModule = dataCoinChangeModule;
      return this;
    }

    /**
     * Rejects null, so build() complains only when this setter was skipped entirely.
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
