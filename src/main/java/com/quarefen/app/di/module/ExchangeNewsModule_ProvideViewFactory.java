/*
 * Supplies the exchange-news view by asking the stored module for it on each get(), through the
 * static provideView, which turns a null view into an exception.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeNewsModule_ProvideViewFactory implements Factory<ExchangeNewsContract.IExchangeNewsView> {
  private final ExchangeNewsModule module;

  public ExchangeNewsModule_ProvideViewFactory(ExchangeNewsModule module) {
    this.module = module;
  }

  @Override
  public ExchangeNewsContract.IExchangeNewsView get() {
    return provideView(module);
  }

  public static ExchangeNewsModule_ProvideViewFactory create(ExchangeNewsModule module) {
    return new ExchangeNewsModule_ProvideViewFactory(module);
  }

  public static ExchangeNewsContract.IExchangeNewsView provideView(ExchangeNewsModule instance) {
    // A module whose provideView returns null makes this throw NullPointerException rather than
    // hand null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
