/*
 * Wires the exchange-details screen for injection: a ServiceApi from the parent AppComponent goes
 * into ExchangeDetailsModule's model factory, and the same module supplies the view. Both feed the
 * ExchangeDetailsPresenter factory, and that presenter provider backs the NewBaseActivity members
 * injector. The whole graph is built once, in the constructor, from a Builder that must hold both
 * the module and the AppComponent. inject then hands an ExchageDetailsActivity to that base-class
 * injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ExchangeDetailsModule;
import com.quarefen.app.di.module.ExchangeDetailsModule_ProvideModelFactory;
import com.quarefen.app.di.module.ExchangeDetailsModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeDetailsContract;
import com.quarefen.app.presenter.quotes.ExchangeDetailsPresenter;
import com.quarefen.app.presenter.quotes.ExchangeDetailsPresenter_Factory;
import com.quarefen.app.view.quotes.activity.ExchageDetailsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerExchangeDetailsComponent implements ExchangeDetailsComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ExchangeDetailsContract.IExchangeDetailsModel> provideModelProvider;

  private Provider<ExchangeDetailsContract.IExchangeDetailsView> provideViewProvider;

  private Provider<ExchangeDetailsPresenter> exchangeDetailsPresenterProvider;

  private MembersInjector<NewBaseActivity<ExchangeDetailsPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<ExchageDetailsActivity> exchageDetailsActivityMembersInjector;

  private DaggerExchangeDetailsComponent(Builder builder) {
    initialize(builder);
    
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts AppComponent.getApiService to a Provider. The AppComponent is copied from the builder
    // into a final field when this adapter is made, so later setter calls on the same builder do
    // not reach this component.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi is caught only when a value is actually requested, not when the
            // component is built.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The steps run in dependency order, since each create call reads providers assigned above it;
    // moving a step earlier would pass it a still-null field.
    this.provideModelProvider =
        ExchangeDetailsModule_ProvideModelFactory.create(
            builder.exchangeDetailsModule, getApiServiceProvider);

    this.provideViewProvider =
        ExchangeDetailsModule_ProvideViewFactory.create(builder.exchangeDetailsModule);

    // The no-op members injector means nothing is injected into the presenter after its factory
    // constructs it.
    this.exchangeDetailsPresenterProvider =
        ExchangeDetailsPresenter_Factory.create(
            MembersInjectors.<ExchangeDetailsPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            exchangeDetailsPresenterProvider);

    // This method reference compiles only because ExchageDetailsActivity is accepted as a
    // NewBaseActivity<ExchangeDetailsPresenter>. It therefore fills only the members that the
    // base-class injector handles.
    this.exchageDetailsActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(ExchageDetailsActivity activity) {
    exchageDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExchangeDetailsModule exchangeDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public ExchangeDetailsComponent build() {
      // The module is checked first, so a builder missing both inputs reports
      // exchangeDetailsModule.
      if (exchangeDetailsModule == null) {
        throw new IllegalStateException("exchangeDetailsModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerExchangeDetailsComponent(this);
    }

    public Builder exchangeDetailsModule(ExchangeDetailsModule exchangeDetailsModule) {
      // Null is refused here with a NullPointerException naming the argument; calling the setter
      // again replaces the earlier module.
      if (exchangeDetailsModule == null) {
        throw new NullPointerException("exchangeDetailsModule");
      }
      this.exchangeDetailsModule = exchangeDetailsModule;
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
