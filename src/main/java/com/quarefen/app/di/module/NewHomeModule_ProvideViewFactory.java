/*
 * Hands out the single view stored in NewHomeModule; every get() returns the object the module was
 * constructed with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHomeModule_ProvideViewFactory implements Factory<NewHomeContract.INewHomeView> {
  private final NewHomeModule module;

  public NewHomeModule_ProvideViewFactory(NewHomeModule module) {
    this.module = module;
  }

  @Override
  public NewHomeContract.INewHomeView get() {
    return provideView(module);
  }

  public static NewHomeModule_ProvideViewFactory create(NewHomeModule module) {
    return new NewHomeModule_ProvideViewFactory(module);
  }

  public static NewHomeContract.INewHomeView provideView(NewHomeModule instance) {
    // A module built with a null view makes this throw NullPointerException on each request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
