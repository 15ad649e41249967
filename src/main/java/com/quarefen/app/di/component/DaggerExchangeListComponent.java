/*
 * Wires an ExchangePairListFragment to an ExchangeListPresenter. The Builder accepts an
 * ExchangeListModule and an AppComponent, both checked in build(). Each inject call asks the
 * module's factory for a model, giving it the AppComponent's API service. It then constructs the
 * presenter from that model and the module's view. The presenter reaches the fragment through
 * NewLazyBaseFragment_MembersInjector. Nothing is held between calls, so each injection creates
 * fresh objects.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeListModule;
import com.quarefen.app.di.module.ExchangeListModule_ProvideModelFactory;
import com.quarefen.app.di.module.ExchangeListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeListContract;
import com.quarefen.app.presenter.quotes.ExchangeListPresenter;
import com.quarefen.app.view.quotes.fragment.ExchangePairListFragment;

import dagger.internal.Preconditions;

public final class DaggerExchangeListComponent implements ExchangeListComponent {
  private final ExchangeListModule exchangeListModule;

  private final AppComponent appComponent;

  private DaggerExchangeListComponent(ExchangeListModule exchangeListModuleParam,
      AppComponent appComponentParam) {
    this.exchangeListModule = exchangeListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the API service on each call; null is rejected with NullPointerException before
   * provideModel runs.
   */
  private ExchangeListContract.IExchangeListModel iExchangeListModel() {
    return ExchangeListModule_ProvideModelFactory.provideModel(
        exchangeListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Builds the model, then requests the view from the same module.
   */
  private ExchangeListPresenter exchangeListPresenter() {
    return new ExchangeListPresenter(
        iExchangeListModel(), ExchangeListModule_ProvideViewFactory.provideView(exchangeListModule));
  }

  @Override
  public void inject(ExchangePairListFragment fragment) {
    injectExchangePairListFragment(fragment);
  }

  /**
   * The fragment receives only its presenter; the returned reference is the argument itself,
   * unused by inject().
   */
  private ExchangePairListFragment injectExchangePairListFragment(
      ExchangePairListFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, exchangeListPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeListModule exchangeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeListModule(ExchangeListModule exchangeListModule) {
      this.exchangeListModule = Preconditions.checkNotNull(exchangeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset module or AppComponent produces IllegalStateException naming its class; setters
     * already throw NullPointerException on null.
     */
    public ExchangeListComponent build() {
      Preconditions.checkBuilderRequirement(exchangeListModule, ExchangeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeListComponent(exchangeListModule, appComponent);
    }
  }
}
