/*
 * Supplies the NewZhuantiDetail view to Dagger by returning the view held in the module, rejecting
 * null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewZhuantiDetailModule_ProvideViewFactory
    implements Factory<NewZhuantiDetailContract.IZhuantiDetailView> {
  private final NewZhuantiDetailModule module;

  public NewZhuantiDetailModule_ProvideViewFactory(NewZhuantiDetailModule module) {
    this.module = module;
  }

  @Override
  public NewZhuantiDetailContract.IZhuantiDetailView get() {
    // No caching here; the module is asked each time, but it returns the same stored view.
    return provideView(module);
  }

  public static NewZhuantiDetailModule_ProvideViewFactory create(
      NewZhuantiDetailModule module) {
    return new NewZhuantiDetailModule_ProvideViewFactory(module);
  }

  public static NewZhuantiDetailContract.IZhuantiDetailView provideView(
      NewZhuantiDetailModule instance) {
    // A null view stored in the module triggers NullPointerException on the first get().
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
