/*
 * Wires a MarketStareFragment to a ChanceMarketStarePresenter through a chain of Dagger providers.
 * The Builder collects a ChanceMarketStareModule and an AppComponent, and build() checks both
 * before passing itself to the private constructor. initialize() then links the providers in
 * order: the ServiceApi from the AppComponent feeds the module's model provider, and that
 * provider, together with the module's view provider, feeds the presenter factory. inject() runs
 * the base-fragment members injector, which pulls a presenter from that chain into the fragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ChanceMarketStareModule;
import com.quarefen.app.di.module.ChanceMarketStareModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChanceMarketStareModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceMarketStareContract;
import com.quarefen.app.presenter.quotes.ChanceMarketStarePresenter;
import com.quarefen.app.presenter.quotes.ChanceMarketStarePresenter_Factory;
import com.quarefen.app.view.quotes.fragment.MarketStareFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChanceMarketStareComponent implements ChanceMarketStareComponent {
  /**
   * Asks the AppComponent for the ServiceApi on every get() and is the only link to the parent
   * component.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ChanceMarketStareContract.IChanceMarketStareModel> provideModelProvider;

  private Provider<ChanceMarketStareContract.IChanceMarketStareView> provideViewProvider;

  /**
   * No caching wrapper such as DoubleCheck is applied, so whether repeated get() calls share one
   * presenter is up to the factory.
   */
  private Provider<ChanceMarketStarePresenter> chanceMarketStarePresenterProvider;

  private MembersInjector<NewBaseFragment<ChanceMarketStarePresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<MarketStareFragment> marketStareFragmentMembersInjector;

  private DaggerChanceMarketStareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create() call receives providers set on earlier
   * lines; moving a step above its inputs would pass a null field into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Captured once, while the component is being built; build() has already rejected a null
          // AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null ServiceApi surfaces here, on the first get(), not when the component is
            // built.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };
    this.provideModelProvider =
        ChanceMarketStareModule_ProvideModelFactory.create(
            builder.chanceMarketStareModule, getApiServiceProvider);
    this.provideViewProvider =
        ChanceMarketStareModule_ProvideViewFactory.create(builder.chanceMarketStareModule);
    // The noOp members injector means no field injection runs on the presenter after the factory
    // creates it.
    this.chanceMarketStarePresenterProvider =
        ChanceMarketStarePresenter_Factory.create(
            MembersInjectors.<ChanceMarketStarePresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            chanceMarketStarePresenterProvider);
    // This method reference compiles only if MarketStareFragment is a
    // NewBaseFragment<ChanceMarketStarePresenter>, so the fragment gets exactly the members the
    // base injector sets.
    this.marketStareFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(MarketStareFragment fragment) {
    marketStareFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChanceMarketStareModule chanceMarketStareModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChanceMarketStareComponent build() {
      // The module is checked first, so when neither input is set the message names the module.
      if (chanceMarketStareModule == null) {
        throw new IllegalStateException("chanceMarketStareModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChanceMarketStareComponent(this);
    }

    public Builder chanceMarketStareModule(ChanceMarketStareModule chanceMarketStareModule) {
      // Null is rejected at once, and calling the setter again replaces the earlier value.
      if (chanceMarketStareModule == null) {
        throw new NullPointerException("chanceMarketStareModule");
      }
      this.chanceMarketStareModule = chanceMarketStareModule;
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
