/*
 * Dagger factory that serves the custom market view by delegating get() to the static provideView,
 * which returns the view the CustomMarketModule was built with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CustomMarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomMarketModule_ProvideViewFactory implements Factory<CustomMarketContract.ICustomMarketView> {
  private final CustomMarketModule module;

  public CustomMarketModule_ProvideViewFactory(CustomMarketModule module) {
    this.module = module;
  }

  @Override
  public CustomMarketContract.ICustomMarketView get() {
    return provideView(module);
  }

  public static CustomMarketModule_ProvideViewFactory create(CustomMarketModule module) {
    return new CustomMarketModule_ProvideViewFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null view from the module into an immediate
   * NullPointerException.
   */
  public static CustomMarketContract.ICustomMarketView provideView(CustomMarketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
