/*
 * Supplies the Platform view to Dagger by returning the view stored in the module after a null
 * check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PlatformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformModule_ProvideViewFactory
    implements Factory<PlatformContract.IPlatformView> {
  private final PlatformModule module;

  public PlatformModule_ProvideViewFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public PlatformContract.IPlatformView get() {
    return provideView(module);
  }

  public static PlatformModule_ProvideViewFactory create(PlatformModule module) {
    return new PlatformModule_ProvideViewFactory(module);
  }

  public static PlatformContract.IPlatformView provideView(
      PlatformModule instance) {
    // The same view object comes back on every call; if it is null, NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
