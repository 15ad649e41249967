/*
 * Exposes ColumnDynamicModule.provideView as a Factory. Every get returns the same view the module
 * was constructed with, checked for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ColumnDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnDynamicModule_ProvideViewFactory
    implements Factory<ColumnDynamicContract.IColumnDynamicView> {
  private final ColumnDynamicModule module;

  public ColumnDynamicModule_ProvideViewFactory(ColumnDynamicModule module) {
    this.module = module;
  }

  @Override
  public ColumnDynamicContract.IColumnDynamicView get() {
    return provideView(module);
  }

  public static ColumnDynamicModule_ProvideViewFactory create(ColumnDynamicModule module) {
    return new ColumnDynamicModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException on injection when the module was built with a null view, instead
   * of failing at first use.
   */
  public static ColumnDynamicContract.IColumnDynamicView provideView(ColumnDynamicModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
