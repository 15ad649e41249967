/*
 * Returns the square dynamic view stored in its SquareDynamicModule; get, create and the static
 * provideView all lead to that one module call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SquareDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareDynamicModule_ProvideViewFactory implements Factory<SquareDynamicContract.ISquareDynamicView> {
  private final SquareDynamicModule module;

  public SquareDynamicModule_ProvideViewFactory(SquareDynamicModule module) {
    this.module = module;
  }

  @Override
  public SquareDynamicContract.ISquareDynamicView get() {
    return provideView(module);
  }

  public static SquareDynamicModule_ProvideViewFactory create(SquareDynamicModule module) {
    return new SquareDynamicModule_ProvideViewFactory(module);
  }

  public static SquareDynamicContract.ISquareDynamicView provideView(SquareDynamicModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was holding null, so a
    // missing view fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
