/*
 * Hands out the view stored in ExchangeNoticeModule: get() delegates to the static provideView,
 * which reads the module's field and checks it for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeNoticeModule_ProvideViewFactory implements Factory<ExchangeNoticeContract.IExchangeNoticeView> {
  private final ExchangeNoticeModule module;

  public ExchangeNoticeModule_ProvideViewFactory(ExchangeNoticeModule module) {
    this.module = module;
  }

  @Override
  public ExchangeNoticeContract.IExchangeNoticeView get() {
    // Returns the same view object on every call, because the module only returns its stored
    // field.
    return provideView(module);
  }

  public static ExchangeNoticeModule_ProvideViewFactory create(ExchangeNoticeModule module) {
    return new ExchangeNoticeModule_ProvideViewFactory(module);
  }

  public static ExchangeNoticeContract.IExchangeNoticeView provideView(ExchangeNoticeModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
