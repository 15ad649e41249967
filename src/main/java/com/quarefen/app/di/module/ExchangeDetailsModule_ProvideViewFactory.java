/*
 * Supplies the view held by an ExchangeDetailsModule, throwing NullPointerException when the
 * module returns null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeDetailsContract;

import dagger.internal.Factory;

public final class ExchangeDetailsModule_ProvideViewFactory implements Factory<ExchangeDetailsContract.IExchangeDetailsView> {
  private final ExchangeDetailsModule module;

  public ExchangeDetailsModule_ProvideViewFactory(ExchangeDetailsModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDetailsContract.IExchangeDetailsView get() {
    ExchangeDetailsContract.IExchangeDetailsView provided = module.provideView();
    // A null view means the module was built with null; the check reports it at injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExchangeDetailsContract.IExchangeDetailsView> create(ExchangeDetailsModule module) {
    return new ExchangeDetailsModule_ProvideViewFactory(module);
  }
}
