/*
 * Supplies the column-detail view on request: get() delegates to the static provideView, which
 * asks the ColumnDetailModule it was given and throws if that module returns null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ColumnDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnDetailModule_ProvideViewFactory implements Factory<ColumnDetailContract.IColumnDetailView> {
  private final ColumnDetailModule module;

  public ColumnDetailModule_ProvideViewFactory(ColumnDetailModule module) {
    this.module = module;
  }

  @Override
  public ColumnDetailContract.IColumnDetailView get() {
    return provideView(module);
  }

  public static ColumnDetailModule_ProvideViewFactory create(ColumnDetailModule module) {
    return new ColumnDetailModule_ProvideViewFactory(module);
  }

  /**
   * Static so the same null-checked lookup can run without a factory instance;
   * checkNotNullFromProvides throws NullPointerException on a null view.
   */
  public static ColumnDetailContract.IColumnDetailView provideView(ColumnDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
