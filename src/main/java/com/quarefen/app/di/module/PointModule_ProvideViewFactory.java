/*
 * Supplies whatever PointModule.provideView returns as a PointContract.IPointView; both get() and
 * the static provideView route to that one module method.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModule_ProvideViewFactory implements Factory<PointContract.IPointView> {
  private final PointModule module;

  public PointModule_ProvideViewFactory(PointModule module) {
    this.module = module;
  }

  @Override
  public PointContract.IPointView get() {
    return provideView(module);
  }

  public static PointModule_ProvideViewFactory create(PointModule module) {
    return new PointModule_ProvideViewFactory(module);
  }

  public static PointContract.IPointView provideView(PointModule instance) {
    // A null result from provideView throws a NullPointerException here instead of reaching the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
