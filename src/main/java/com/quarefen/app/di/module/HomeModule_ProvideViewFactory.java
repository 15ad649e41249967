/*
 * Passes the home view held by a HomeModule to Dagger, returning that one stored reference from
 * every get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.HomeContract;

import dagger.internal.Factory;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.IHomeView> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.IHomeView get() {
    HomeContract.IHomeView provided = module.provideView();
    // If the module received a null view, injection stops here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeContract.IHomeView> create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
