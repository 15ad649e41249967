/*
 * Turns ChartCoinModule.provideView into a Factory. Each get returns the same view the module
 * holds, after a null check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChartCoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartCoinModule_ProvideViewFactory
    implements Factory<ChartCoinContract.IChartCoinView> {
  private final ChartCoinModule module;

  public ChartCoinModule_ProvideViewFactory(ChartCoinModule module) {
    this.module = module;
  }

  @Override
  public ChartCoinContract.IChartCoinView get() {
    return provideView(module);
  }

  public static ChartCoinModule_ProvideViewFactory create(ChartCoinModule module) {
    return new ChartCoinModule_ProvideViewFactory(module);
  }

  /**
   * If the module was given a null view, this throws NullPointerException when the view is first
   * injected.
   */
  public static ChartCoinContract.IChartCoinView provideView(ChartCoinModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
