/*
 * Wraps ZhuantiContentModule.provideView as a Factory whose get() returns the module's stored view
 * through the static provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ZhuantiContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhuantiContentModule_ProvideViewFactory implements Factory<ZhuantiContentContract.IZhuantiContentView> {
  private final ZhuantiContentModule module;

  public ZhuantiContentModule_ProvideViewFactory(ZhuantiContentModule module) {
    this.module = module;
  }

  @Override
  public ZhuantiContentContract.IZhuantiContentView get() {
    return provideView(module);
  }

  public static ZhuantiContentModule_ProvideViewFactory create(ZhuantiContentModule module) {
    return new ZhuantiContentModule_ProvideViewFactory(module);
  }

  public static ZhuantiContentContract.IZhuantiContentView provideView(ZhuantiContentModule instance) {
    // If the module was built with a null view, this throws NullPointerException when injection
    // happens instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
