/*
 * Supplies a CoinOfferListFragment with a CoinOfferListPresenter. A CoinOfferListModule and an
 * AppComponent enter through the Builder and are fixed at build(). Each inject call creates a
 * model typed as ICoinOffeListModel from the module and the AppComponent's API service, and takes
 * a view from the module. It wraps both in a new presenter and writes that presenter to the
 * fragment's base-class mPresenter field. No presenter outlives the inject call inside this
 * component.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CoinOfferListModule;
import com.quarefen.app.di.module.CoinOfferListModule_ProvideModelFactory;
import com.quarefen.app.di.module.CoinOfferListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.CoinOfferListContract;
import com.quarefen.app.presenter.quotes.CoinOfferListPresenter;
import com.quarefen.app.view.quotes.fragment.CoinOfferListFragment;

import dagger.internal.Preconditions;

public final class DaggerCoinOfferListComponent implements CoinOfferListComponent {
  private final CoinOfferListModule coinOfferListModule;

  private final AppComponent appComponent;

  private DaggerCoinOfferListComponent(CoinOfferListModule coinOfferListModule,
      AppComponent appComponent) {
    this.coinOfferListModule = coinOfferListModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CoinOfferListContract.ICoinOffeListModel iCoinOffeListModel() {
    // The return type ICoinOffeListModel is spelled as the contract declares it. A null API
    // service from AppComponent fails here with a NullPointerException.
    return CoinOfferListModule_ProvideModelFactory.provideModel(coinOfferListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CoinOfferListPresenter coinOfferListPresenter() {
    // Each invocation produces its own presenter and model. Only the module is shared.
    return new CoinOfferListPresenter(iCoinOffeListModel(), CoinOfferListModule_ProvideViewFactory.provideView(coinOfferListModule));
  }

  @Override
  public void inject(CoinOfferListFragment coinOfferListFragment) {
    injectCoinOfferListFragment(coinOfferListFragment);
  }

  private CoinOfferListFragment injectCoinOfferListFragment(CoinOfferListFragment instance) {
    // The presenter is fully built before the injector writes it, and the fragment is returned
    // unchanged.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, coinOfferListPresenter());
    return instance;
  }

  public static final class Builder {
    private CoinOfferListModule coinOfferListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws immediately on a null module.
     */
    public Builder coinOfferListModule(CoinOfferListModule coinOfferListModule) {
      this.coinOfferListModule = Preconditions.checkNotNull(coinOfferListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs are reported with IllegalStateException. Otherwise the component receives
     * exactly the two stored references.
     */
    public CoinOfferListComponent build() {
      Preconditions.checkBuilderRequirement(coinOfferListModule, CoinOfferListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinOfferListComponent(coinOfferListModule, appComponent);
    }
  }
}
