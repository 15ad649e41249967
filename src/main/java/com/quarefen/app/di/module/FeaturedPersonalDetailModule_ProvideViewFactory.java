/*
 * Hands out the view held by FeaturedPersonalDetailModule: get() goes through the static
 * provideView, which reads the module's stored view and turns a null into an exception.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedPersonalDetailModule_ProvideViewFactory implements Factory<FeaturedPersonalDetailContract.IFeaturedPersonalDetailView> {
  private final FeaturedPersonalDetailModule module;

  public FeaturedPersonalDetailModule_ProvideViewFactory(FeaturedPersonalDetailModule module) {
    this.module = module;
  }

  @Override
  public FeaturedPersonalDetailContract.IFeaturedPersonalDetailView get() {
    // The same view object is returned on every call; the module only hands back its field and
    // builds nothing.
    return provideView(module);
  }

  public static FeaturedPersonalDetailModule_ProvideViewFactory create(
      FeaturedPersonalDetailModule module) {
    return new FeaturedPersonalDetailModule_ProvideViewFactory(module);
  }

  public static FeaturedPersonalDetailContract.IFeaturedPersonalDetailView provideView(
      FeaturedPersonalDetailModule instance) {
    // Throws NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
