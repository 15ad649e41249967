/*
 * Dagger factory that returns the view stored in a ColumnWeiWenModule, so every get() yields the
 * same reference that was given to the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ColumnWeiWenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnWeiWenModule_ProvideViewFactory implements Factory<ColumnWeiWenContract.IColumnDynamicView> {
  private final ColumnWeiWenModule module;

  public ColumnWeiWenModule_ProvideViewFactory(ColumnWeiWenModule module) {
    this.module = module;
  }

  @Override
  public ColumnWeiWenContract.IColumnDynamicView get() {
    return provideView(module);
  }

  public static ColumnWeiWenModule_ProvideViewFactory create(ColumnWeiWenModule module) {
    return new ColumnWeiWenModule_ProvideViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, checkNotNullFromProvides throws
   * NullPointerException here.
   */
  public static ColumnWeiWenContract.IColumnDynamicView provideView(ColumnWeiWenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
