/*
 * Returns the IQuickDetailView stored in a QuickDetailModule; every get() call hands back that
 * same instance rather than creating one.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.QuickDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickDetailModule_ProvideViewFactory
    implements Factory<QuickDetailContract.IQuickDetailView> {
  private final QuickDetailModule module;

  public QuickDetailModule_ProvideViewFactory(QuickDetailModule module) {
    this.module = module;
  }

  @Override
  public QuickDetailContract.IQuickDetailView get() {
    return provideView(module);
  }

  public static QuickDetailModule_ProvideViewFactory create(QuickDetailModule module) {
    return new QuickDetailModule_ProvideViewFactory(module);
  }

  public static QuickDetailContract.IQuickDetailView provideView(QuickDetailModule instance) {
    // A module built with a null view throws a NullPointerException here on the first request for
    // the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
