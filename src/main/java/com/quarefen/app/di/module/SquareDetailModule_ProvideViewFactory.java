/*
 * Lets Dagger obtain the square detail view held by a SquareDetailModule; get and the static
 * provideView both read it from the module.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SquareDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareDetailModule_ProvideViewFactory implements Factory<SquareDetailContract.ISquareDetailView> {
  private final SquareDetailModule module;

  public SquareDetailModule_ProvideViewFactory(SquareDetailModule module) {
    this.module = module;
  }

  @Override
  public SquareDetailContract.ISquareDetailView get() {
    return provideView(module);
  }

  public static SquareDetailModule_ProvideViewFactory create(SquareDetailModule module) {
    return new SquareDetailModule_ProvideViewFactory(module);
  }

  public static SquareDetailContract.ISquareDetailView provideView(SquareDetailModule instance) {
    // A null view makes checkNotNullFromProvides throw a NullPointerException, so injection fails
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
