package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the injector the view held by a ZhuanTiDetailModule: get() calls the static provideView,
 * which throws NullPointerException if the view is null.
 */
public final class ZhuanTiDetailModule_ProvideViewFactory implements Factory<ZhuanTiDetailContract.IZhuanTiDetailView> {
  private final ZhuanTiDetailModule module;

  public ZhuanTiDetailModule_ProvideViewFactory(ZhuanTiDetailModule module) {
    this.module = module;
  }

  @Override
  public ZhuanTiDetailContract.IZhuanTiDetailView get() {
    return provideView(module);
  }

  public static ZhuanTiDetailModule_ProvideViewFactory create(ZhuanTiDetailModule module) {
    return new ZhuanTiDetailModule_ProvideViewFactory(module);
  }

  /**
   * Static, so it can be called without a factory; a module built with a null view fails here.
   */
  public static ZhuanTiDetailContract.IZhuanTiDetailView provideView(ZhuanTiDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
