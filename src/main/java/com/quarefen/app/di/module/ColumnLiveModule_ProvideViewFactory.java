/*
 * Supplies the ColumnLive view to a Dagger graph by sending each get() to the module's
 * provideView, through a static helper that rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ColumnLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnLiveModule_ProvideViewFactory implements Factory<ColumnLiveContract.IColumnLiveView> {
  private final ColumnLiveModule module;

  public ColumnLiveModule_ProvideViewFactory(ColumnLiveModule module) {
    this.module = module;
  }

  @Override
  public ColumnLiveContract.IColumnLiveView get() {
    return provideView(module);
  }

  public static ColumnLiveModule_ProvideViewFactory create(ColumnLiveModule module) {
    return new ColumnLiveModule_ProvideViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a
   * missing view surfaces here rather than later in the code that uses it.
   */
  public static ColumnLiveContract.IColumnLiveView provideView(ColumnLiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
