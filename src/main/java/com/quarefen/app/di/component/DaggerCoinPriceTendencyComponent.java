/*
 * Builds the dependency graph for a CoinPriceTendencyFragment and sets the presenter it inherits
 * from NewBaseFragment. A Builder collects a CoinPriceTendecyModule and an AppComponent. The
 * private constructor runs initialize once, which chains providers in dependency order. The
 * ServiceApi from AppComponent feeds the module's model factory, and the module also supplies the
 * view. Both feed the presenter factory, whose provider backs the injector that inject uses.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CoinPriceTendecyModule;
import com.quarefen.app.di.module.CoinPriceTendecyModule_PrivodeModelFactory;
import com.quarefen.app.di.module.CoinPriceTendecyModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;
import com.quarefen.app.presenter.quotes.CoinPriceTendencyPresenter;
import com.quarefen.app.presenter.quotes.CoinPriceTendencyPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CoinPriceTendencyFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCoinPriceTendencyComponent implements CoinPriceTendencyComponent {
  /**
   * Asks the parent AppComponent for ServiceApi on every get() rather than caching one instance.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<CoinPriceTendencyContract.ICoinPriceTendencyModel> privodeModelProvider;

  private Provider<CoinPriceTendencyContract.ICoinPriceTendencyView> provideViewProvider;

  private Provider<CoinPriceTendencyPresenter> coinPriceTendencyPresenterProvider;

  /**
   * Sets the members declared on NewBaseFragment, with values drawn from the presenter provider.
   */
  private MembersInjector<NewBaseFragment<CoinPriceTendencyPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<CoinPriceTendencyFragment> coinPriceTendencyFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerCoinPriceTendencyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the model factory below takes this provider as an argument; reordering
    // would pass that factory a null field.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Captures the AppComponent when initialize runs, so later changes to the Builder do not
          // affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Enforces the non-null contract of the component method: a null from AppComponent
            // fails here with a NullPointerException instead of reaching the model.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.privodeModelProvider =
        CoinPriceTendecyModule_PrivodeModelFactory.create(
            builder.coinPriceTendecyModule, getApiServiceProvider);

    this.provideViewProvider =
        CoinPriceTendecyModule_ProvideViewFactory.create(builder.coinPriceTendecyModule);

    // The no-op injector means nothing is set on the presenter after construction; its model and
    // view arrive only through the two providers.
    this.coinPriceTendencyPresenterProvider =
        CoinPriceTendencyPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            coinPriceTendencyPresenterProvider);

    // Reuses the base-fragment injector unchanged; this compiles only because
    // CoinPriceTendencyFragment is a NewBaseFragment<CoinPriceTendencyPresenter>, and it injects
    // nothing declared on the subclass.
    this.coinPriceTendencyFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(CoinPriceTendencyFragment fragment) {
    coinPriceTendencyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CoinPriceTendecyModule coinPriceTendecyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call creates a new component with its own providers, but all of them share the same
     * module and AppComponent instances.
     */
    public CoinPriceTendencyComponent build() {
      if (coinPriceTendecyModule == null) {
        throw new IllegalStateException("coinPriceTendecyModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCoinPriceTendencyComponent(this);
    }

    /**
     * Rejects null immediately, so build() reports a missing module only when this setter was
     * never called.
     */
    public Builder coinPriceTendecyModule(CoinPriceTendecyModule coinPriceTendecyModule) {
      if (coinPriceTendecyModule == null) {
        throw new NullPointerException("coinPriceTendecyModule");
      }
      this.coinPriceTendecyModule = coinPriceTendecyModule;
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
