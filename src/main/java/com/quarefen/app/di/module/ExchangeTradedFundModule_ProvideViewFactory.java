/*
 * Hands out the view held by ExchangeTradedFundModule: get() delegates to the static provideView,
 * which reads the module's stored field and checks it for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeTradedFundModule_ProvideViewFactory implements Factory<ExchangeTradedFundContract.IExchangeTradedFundView> {
  private final ExchangeTradedFundModule module;

  public ExchangeTradedFundModule_ProvideViewFactory(ExchangeTradedFundModule module) {
    this.module = module;
  }

  @Override
  public ExchangeTradedFundContract.IExchangeTradedFundView get() {
    // Returns the identical view object on every call, because the module only hands back its
    // field.
    return provideView(module);
  }

  public static ExchangeTradedFundModule_ProvideViewFactory create(ExchangeTradedFundModule module) {
    return new ExchangeTradedFundModule_ProvideViewFactory(module);
  }

  public static ExchangeTradedFundContract.IExchangeTradedFundView provideView(ExchangeTradedFundModule instance) {
    // A module built with a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
