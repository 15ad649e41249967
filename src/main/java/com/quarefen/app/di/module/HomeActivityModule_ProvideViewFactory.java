/*
 * Supplies Dagger with the home activity's view by calling HomeActivityModule.provideView. It has
 * no other dependency, so get and the static provideView do the same work.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.HomeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideViewFactory implements Factory<HomeActivityContract.IHomeActivityView> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideViewFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeActivityContract.IHomeActivityView get() {
    return provideView(module);
  }

  public static HomeActivityModule_ProvideViewFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideViewFactory(module);
  }

  public static HomeActivityContract.IHomeActivityView provideView(HomeActivityModule module) {
    // If the module's provideView returns null, this throws NullPointerException at lookup rather
    // than letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
