/*
 * Gives Dagger the exchange view stored in HomeExchangeModule. get delegates to the static
 * provideView, which reads it through module.provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.HomeExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeExchangeModule_ProvideViewFactory implements Factory<HomeExchangeContract.IHomeExchangeView> {
  private final HomeExchangeModule module;

  public HomeExchangeModule_ProvideViewFactory(HomeExchangeModule module) {
    this.module = module;
  }

  @Override
  public HomeExchangeContract.IHomeExchangeView get() {
    return provideView(module);
  }

  public static HomeExchangeModule_ProvideViewFactory create(HomeExchangeModule module) {
    return new HomeExchangeModule_ProvideViewFactory(module);
  }

  public static HomeExchangeContract.IHomeExchangeView provideView(HomeExchangeModule module) {
    // Fails with NullPointerException if the module was given a null view, since provideView
    // returns that field unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
