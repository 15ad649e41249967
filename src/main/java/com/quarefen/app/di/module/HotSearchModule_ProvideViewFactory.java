/*
 * Supplies Dagger with the hot search view that HotSearchModule was built with. get and the static
 * provideView share one path through module.provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.HotSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSearchModule_ProvideViewFactory implements Factory<HotSearchContract.IHotSearchView> {
  private final HotSearchModule module;

  public HotSearchModule_ProvideViewFactory(HotSearchModule module) {
    this.module = module;
  }

  @Override
  public HotSearchContract.IHotSearchView get() {
    return provideView(module);
  }

  public static HotSearchModule_ProvideViewFactory create(HotSearchModule module) {
    return new HotSearchModule_ProvideViewFactory(module);
  }

  public static HotSearchContract.IHotSearchView provideView(HotSearchModule module) {
    // A null view given to the module's constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
