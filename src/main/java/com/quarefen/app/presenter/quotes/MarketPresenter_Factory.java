/*
 * Builds MarketPresenter objects for Dagger from a stored members injector and market model and
 * view providers. Each get() constructs a new presenter from one model and one view, then applies
 * member injection. create simply forwards to the constructor.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.MarketContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final MembersInjector<MarketPresenter> membersInjector;

  private final Provider<MarketContract.IMarketModel> iMarketModelProvider;

  private final Provider<MarketContract.IMarketView> iMarketViewProvider;

  public MarketPresenter_Factory(
      MembersInjector<MarketPresenter> membersInjector,
      Provider<MarketContract.IMarketModel> iMarketModelProvider,
      Provider<MarketContract.IMarketView> iMarketViewProvider) {
    this.membersInjector = membersInjector;
    this.iMarketModelProvider = iMarketModelProvider;
    this.iMarketViewProvider = iMarketViewProvider;
  }

  @Override
  public MarketPresenter get() {
    // injectMembers runs after construction because it needs the instance. The model is obtained
    // before the view.
    MarketPresenter instance =
        new MarketPresenter(iMarketModelProvider.get(), iMarketViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MarketPresenter> create(
      MembersInjector<MarketPresenter> membersInjector,
      Provider<MarketContract.IMarketModel> iMarketModelProvider,
      Provider<MarketContract.IMarketView> iMarketViewProvider) {
    return new MarketPresenter_Factory(membersInjector, iMarketModelProvider, iMarketViewProvider);
  }
}
