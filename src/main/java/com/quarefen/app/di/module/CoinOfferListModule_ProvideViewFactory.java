/*
 * Adapts CoinOfferListModule.provideView to the Factory interface. Each get returns the view the
 * module holds after a null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinOfferListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinOfferListModule_ProvideViewFactory
    implements Factory<CoinOfferListContract.ICoinOffeListView> {
  private final CoinOfferListModule module;

  public CoinOfferListModule_ProvideViewFactory(CoinOfferListModule module) {
    this.module = module;
  }

  @Override
  public CoinOfferListContract.ICoinOffeListView get() {
    return provideView(module);
  }

  public static CoinOfferListModule_ProvideViewFactory create(CoinOfferListModule module) {
    return new CoinOfferListModule_ProvideViewFactory(module);
  }

  /**
   * A module constructed with a null ICoinOffeListView makes this throw NullPointerException when
   * the view is injected, not when it is first used.
   */
  public static CoinOfferListContract.ICoinOffeListView provideView(CoinOfferListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
