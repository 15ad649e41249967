package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CoinPriceTendencyPresenter instances for Dagger. get takes a model and a view from the
 * two providers, passes them to the constructor, and then hands the new presenter to the members
 * injector. Each get call builds a separate presenter, and the static create method only forwards
 * to the constructor.
 */
public final class CoinPriceTendencyPresenter_Factory implements Factory<CoinPriceTendencyPresenter> {
  /**
   * Performs any field or method injection the presenter declares, after it has been built.
   */
  private final MembersInjector<CoinPriceTendencyPresenter> membersInjector;

  private final Provider<CoinPriceTendencyContract.ICoinPriceTendencyModel> mModelProvider;

  private final Provider<CoinPriceTendencyContract.ICoinPriceTendencyView> mViewProvider;

  public CoinPriceTendencyPresenter_Factory(
      MembersInjector<CoinPriceTendencyPresenter> membersInjector,
      Provider<CoinPriceTendencyContract.ICoinPriceTendencyModel> mModelProvider,
      Provider<CoinPriceTendencyContract.ICoinPriceTendencyView> mViewProvider) {
    this.membersInjector = membersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CoinPriceTendencyPresenter get() {
    // Each get call asks both providers again, so sharing of the model and view depends on their
    // scope bindings.
    CoinPriceTendencyPresenter instance =
        new CoinPriceTendencyPresenter(mModelProvider.get(), mViewProvider.get());
    // Ordering matters here: injection happens only once the constructor has stored the model and
    // view.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoinPriceTendencyPresenter> create(
      MembersInjector<CoinPriceTendencyPresenter> membersInjector,
      Provider<CoinPriceTendencyContract.ICoinPriceTendencyModel> mModelProvider,
      Provider<CoinPriceTendencyContract.ICoinPriceTendencyView> mViewProvider) {
    return new CoinPriceTendencyPresenter_Factory(membersInjector, mModelProvider, mViewProvider);
  }
}
