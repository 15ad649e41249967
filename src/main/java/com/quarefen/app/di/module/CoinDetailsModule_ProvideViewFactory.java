/*
 * Exposes CoinDetailsModule.provideView through the Factory interface. Every get returns the
 * module's single view after a null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CoinDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinDetailsModule_ProvideViewFactory
    implements Factory<CoinDetailsContract.ICoinDetailsView> {
  private final CoinDetailsModule module;

  public CoinDetailsModule_ProvideViewFactory(CoinDetailsModule module) {
    this.module = module;
  }

  @Override
  public CoinDetailsContract.ICoinDetailsView get() {
    return provideView(module);
  }

  public static CoinDetailsModule_ProvideViewFactory create(CoinDetailsModule module) {
    return new CoinDetailsModule_ProvideViewFactory(module);
  }

  /**
   * When the module was constructed with a null view, this throws NullPointerException as soon as
   * the view is injected.
   */
  public static CoinDetailsContract.ICoinDetailsView provideView(CoinDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
