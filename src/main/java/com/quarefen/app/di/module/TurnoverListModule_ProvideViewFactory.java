/*
 * Supplies the TurnoverListContract.ITurnoverListView held by a TurnoverListModule; get reads it
 * through provideView and returns the same object each time.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TurnoverListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TurnoverListModule_ProvideViewFactory
    implements Factory<TurnoverListContract.ITurnoverListView> {
  private final TurnoverListModule module;

  public TurnoverListModule_ProvideViewFactory(TurnoverListModule module) {
    this.module = module;
  }

  @Override
  public TurnoverListContract.ITurnoverListView get() {
    return provideView(module);
  }

  public static TurnoverListModule_ProvideViewFactory create(TurnoverListModule module) {
    return new TurnoverListModule_ProvideViewFactory(module);
  }

  public static TurnoverListContract.ITurnoverListView provideView(TurnoverListModule instance) {
    // Throws a NullPointerException if the module was constructed with a null view, so the error
    // shows when the view is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
