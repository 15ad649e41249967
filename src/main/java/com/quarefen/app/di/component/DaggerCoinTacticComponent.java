/*
 * Supplies a CoinTacticFragment with its presenter through a chain of providers. Builder gathers a
 * CoinTacticModule and an AppComponent and refuses to build until both are present. The
 * constructor then wires ServiceApi into the module's model factory, pairs that model with the
 * module's view in the presenter factory, and hands the presenter provider to the NewBaseFragment
 * injector. Calls to inject delegate to that injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CoinTacticModule;
import com.quarefen.app.di.module.CoinTacticModule_ProvideModelFactory;
import com.quarefen.app.di.module.CoinTacticModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinTacticContract;
import com.quarefen.app.presenter.quotes.CoinTacticPresenter;
import com.quarefen.app.presenter.quotes.CoinTacticPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CoinTacticFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCoinTacticComponent implements CoinTacticComponent {
  /**
   * Bridges to the parent AppComponent, which is the only source of ServiceApi here.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<CoinTacticContract.ICoinTacticModel> provideModelProvider;

  private Provider<CoinTacticContract.ICoinTacticView> provideViewProvider;

  private Provider<CoinTacticPresenter> coinTacticPresenterProvider;

  /**
   * Typed on the base class; the field below adapts it to CoinTacticFragment.
   */
  private MembersInjector<NewBaseFragment<CoinTacticPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<CoinTacticFragment> coinTacticFragmentMembersInjector;

  /**
   * Every provider is assigned here, so the component is fully wired before builder() callers can
   * reach inject.
   */
  private DaggerCoinTacticComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must exist before provideModelProvider is built, because the model factory reads it during
    // creation.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            // The service is fetched lazily on each request, so AppComponent is not consulted
            // until something needs a model.
            ServiceApi apiService = appComponent.getApiService();
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        CoinTacticModule_ProvideModelFactory.create(
            builder.coinTacticModule, getApiServiceProvider);

    this.provideViewProvider = CoinTacticModule_ProvideViewFactory.create(builder.coinTacticModule);

    // Order matters: model and view providers above must already be assigned, or the factory would
    // receive null.
    this.coinTacticPresenterProvider =
        CoinTacticPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            coinTacticPresenterProvider);

    // Works because CoinTacticFragment extends NewBaseFragment<CoinTacticPresenter>, and
    // method-reference conversion accepts the subtype argument.
    this.coinTacticFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(CoinTacticFragment fragment) {
    coinTacticFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CoinTacticModule coinTacticModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the message names the module.
     */
    public CoinTacticComponent build() {
      if (coinTacticModule == null) {
        throw new IllegalStateException("coinTacticModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCoinTacticComponent(this);
    }

    /**
     * Returns this, so the setters can be chained before build().
     */
    public Builder coinTacticModule(CoinTacticModule coinTacticModule) {
      if (coinTacticModule == null) {
        throw new NullPointerException("coinTacticModule");
      }
      this.coinTacticModule = coinTacticModule;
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
