/*
 * Dagger factory for the discovery view; get() returns, via the static provideView, the view the
 * DiscoveryModule was constructed with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DiscoveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryModule_ProvideViewFactory implements Factory<DiscoveryContract.IDiscoveryView> {
  private final DiscoveryModule module;

  public DiscoveryModule_ProvideViewFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryContract.IDiscoveryView get() {
    return provideView(module);
  }

  public static DiscoveryModule_ProvideViewFactory create(DiscoveryModule module) {
    return new DiscoveryModule_ProvideViewFactory(module);
  }

  /**
   * A DiscoveryModule built with a null view makes this throw NullPointerException.
   */
  public static DiscoveryContract.IDiscoveryView provideView(DiscoveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
