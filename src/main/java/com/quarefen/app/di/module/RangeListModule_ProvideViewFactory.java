/*
 * Dagger factory for the range list view. get() goes through the static provideView, which returns
 * the view stored in RangeListModule and throws NullPointerException when that module was built
 * with a null view.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.RangeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RangeListModule_ProvideViewFactory implements Factory<RangeListContract.IRangeListView> {
  private final RangeListModule module;

  public RangeListModule_ProvideViewFactory(RangeListModule module) {
    this.module = module;
  }

  @Override
  public RangeListContract.IRangeListView get() {
    return provideView(module);
  }

  public static RangeListModule_ProvideViewFactory create(RangeListModule module) {
    return new RangeListModule_ProvideViewFactory(module);
  }

  public static RangeListContract.IRangeListView provideView(RangeListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
