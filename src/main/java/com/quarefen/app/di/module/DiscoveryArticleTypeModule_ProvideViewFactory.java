/*
 * Dagger factory that yields the view held by a DiscoveryArticleTypeModule; each get() goes
 * through the static provideView and returns the reference passed to the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryArticleTypeModule_ProvideViewFactory implements Factory<DiscoveryArticleTypeContract.IDiscoveryArticleTypeView> {
  private final DiscoveryArticleTypeModule module;

  public DiscoveryArticleTypeModule_ProvideViewFactory(DiscoveryArticleTypeModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryArticleTypeContract.IDiscoveryArticleTypeView get() {
    return provideView(module);
  }

  public static DiscoveryArticleTypeModule_ProvideViewFactory create(DiscoveryArticleTypeModule module) {
    return new DiscoveryArticleTypeModule_ProvideViewFactory(module);
  }

  /**
   * When the module was given a null view, checkNotNullFromProvides throws NullPointerException
   * here rather than passing null on.
   */
  public static DiscoveryArticleTypeContract.IDiscoveryArticleTypeView provideView(DiscoveryArticleTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
