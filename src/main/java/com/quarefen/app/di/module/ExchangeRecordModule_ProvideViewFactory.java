/*
 * Hands out the view held by ExchangeRecordModule: get() goes through the static provideView,
 * which reads the module's stored view and rejects null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordModule_ProvideViewFactory implements Factory<ExchangeRecordContract.IExchangeRecordView> {
  private final ExchangeRecordModule module;

  public ExchangeRecordModule_ProvideViewFactory(ExchangeRecordModule module) {
    this.module = module;
  }

  @Override
  public ExchangeRecordContract.IExchangeRecordView get() {
    // The same stored view is returned every time; nothing is created here.
    return provideView(module);
  }

  public static ExchangeRecordModule_ProvideViewFactory create(ExchangeRecordModule module) {
    return new ExchangeRecordModule_ProvideViewFactory(module);
  }

  public static ExchangeRecordContract.IExchangeRecordView provideView(ExchangeRecordModule instance) {
    // Throws NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
