/*
 * Dagger factory that exposes the market movers view held by QuoetesMarketMoversModule. get()
 * forwards to the static provideView, which asks the module for the view and throws
 * NullPointerException if the module returns null. A component that lacks a view therefore fails
 * when the view is first requested, not later.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoetesMarketMoversModule_ProvideViewFactory
    implements Factory<QuotesMarketMoversContract.IQuotesMarketMoversView> {
  private final QuoetesMarketMoversModule module;

  public QuoetesMarketMoversModule_ProvideViewFactory(QuoetesMarketMoversModule module) {
    this.module = module;
  }

  @Override
  public QuotesMarketMoversContract.IQuotesMarketMoversView get() {
    return provideView(module);
  }

  public static QuoetesMarketMoversModule_ProvideViewFactory create(QuoetesMarketMoversModule module) {
    return new QuoetesMarketMoversModule_ProvideViewFactory(module);
  }

  public static QuotesMarketMoversContract.IQuotesMarketMoversView provideView(QuoetesMarketMoversModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
