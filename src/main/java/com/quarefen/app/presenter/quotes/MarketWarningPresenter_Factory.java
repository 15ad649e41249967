/*
 * Builds MarketWarningPresenter instances for dependency injection. get() takes a model and a view
 * from their providers, constructs the presenter, then runs member injection on it. Each get()
 * returns a new instance, and nothing is cached.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.MarketWarningContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketWarningPresenter_Factory implements Factory<MarketWarningPresenter> {
  private final MembersInjector<MarketWarningPresenter> membersInjector;

  private final Provider<MarketWarningContract.IMarketWarningModel> iMarketWarningModelProvider;

  private final Provider<MarketWarningContract.IMarketWarningView> iMarketWarningViewProvider;

  public MarketWarningPresenter_Factory(
      MembersInjector<MarketWarningPresenter> membersInjector,
      Provider<MarketWarningContract.IMarketWarningModel> iMarketWarningModelProvider,
      Provider<MarketWarningContract.IMarketWarningView> iMarketWarningViewProvider) {
    this.membersInjector = membersInjector;
    this.iMarketWarningModelProvider = iMarketWarningModelProvider;
    this.iMarketWarningViewProvider = iMarketWarningViewProvider;
  }

  /**
   * Constructor arguments come first and member injection second. Any injected field is therefore
   * still unset while the constructor runs.
   */
  @Override
  public MarketWarningPresenter get() {
    MarketWarningPresenter instance =
        new MarketWarningPresenter(
            iMarketWarningModelProvider.get(), iMarketWarningViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static Factory<MarketWarningPresenter> create(
      MembersInjector<MarketWarningPresenter> membersInjector,
      Provider<MarketWarningContract.IMarketWarningModel> iMarketWarningModelProvider,
      Provider<MarketWarningContract.IMarketWarningView> iMarketWarningViewProvider) {
    return new MarketWarningPresenter_Factory(
        membersInjector, iMarketWarningModelProvider, iMarketWarningViewProvider);
  }
}
