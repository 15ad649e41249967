/*
 * Hands out the view stored in NewExchangeDetailModule; each get() calls provideView, which
 * returns the constructor argument, so all requests receive that same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewExchangeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewExchangeDetailModule_ProvideViewFactory implements Factory<NewExchangeDetailContract.INewExchangeDetailView> {
  private final NewExchangeDetailModule module;

  public NewExchangeDetailModule_ProvideViewFactory(NewExchangeDetailModule module) {
    this.module = module;
  }

  @Override
  public NewExchangeDetailContract.INewExchangeDetailView get() {
    return provideView(module);
  }

  public static NewExchangeDetailModule_ProvideViewFactory create(NewExchangeDetailModule module) {
    return new NewExchangeDetailModule_ProvideViewFactory(module);
  }

  public static NewExchangeDetailContract.INewExchangeDetailView provideView(
      NewExchangeDetailModule instance) {
    // checkNotNullFromProvides turns a null view, as when the module was constructed with null,
    // into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
