/*
 * Produces ExchangeMarketListPresenter instances for Dagger from the coin exchange list contract's
 * model and view providers and a members injector, all stored when the factory is created. Each
 * get() draws one model and one view, builds the presenter through its constructor, and then
 * applies member injection. The static create method is equivalent to calling the constructor.
 * Because nothing is cached, two get() calls give two presenters.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinExchangeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeMarketListPresenter_Factory
    implements Factory<ExchangeMarketListPresenter> {
  private final MembersInjector<ExchangeMarketListPresenter> membersInjector;

  private final Provider<CoinExchangeListContract.ICoinExchangeListModel>
      iCoinExchangeListModelProvider;

  private final Provider<CoinExchangeListContract.ICoinExchangeListView>
      iCoinExchangeListViewProvider;

  public ExchangeMarketListPresenter_Factory(
      MembersInjector<ExchangeMarketListPresenter> membersInjector,
      Provider<CoinExchangeListContract.ICoinExchangeListModel> iCoinExchangeListModelProvider,
      Provider<CoinExchangeListContract.ICoinExchangeListView> iCoinExchangeListViewProvider) {
    this.membersInjector = membersInjector;
    this.iCoinExchangeListModelProvider = iCoinExchangeListModelProvider;
    this.iCoinExchangeListViewProvider = iCoinExchangeListViewProvider;
  }

  @Override
  public ExchangeMarketListPresenter get() {
    // Construction must come first, since member injection works on a finished object. The model
    // is requested before the view, and a provider failure ends get() with no presenter built.
    ExchangeMarketListPresenter instance =
        new ExchangeMarketListPresenter(
            iCoinExchangeListModelProvider.get(), iCoinExchangeListViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeMarketListPresenter> create(
      MembersInjector<ExchangeMarketListPresenter> membersInjector,
      Provider<CoinExchangeListContract.ICoinExchangeListModel> iCoinExchangeListModelProvider,
      Provider<CoinExchangeListContract.ICoinExchangeListView> iCoinExchangeListViewProvider) {
    return new ExchangeMarketListPresenter_Factory(
        membersInjector, iCoinExchangeListModelProvider, iCoinExchangeListViewProvider);
  }
}
