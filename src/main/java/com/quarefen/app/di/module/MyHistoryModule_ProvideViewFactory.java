/*
 * Lets Dagger obtain the history view by delegating each get() to MyHistoryModule.provideView,
 * which hands back the view stored at module construction.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MyHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHistoryModule_ProvideViewFactory implements Factory<MyHistoryContract.IMyHistoryView> {
  private final MyHistoryModule module;

  public MyHistoryModule_ProvideViewFactory(MyHistoryModule module) {
    this.module = module;
  }

  @Override
  public MyHistoryContract.IMyHistoryView get() {
    return provideView(module);
  }

  public static MyHistoryModule_ProvideViewFactory create(MyHistoryModule module) {
    return new MyHistoryModule_ProvideViewFactory(module);
  }

  public static MyHistoryContract.IMyHistoryView provideView(MyHistoryModule instance) {
    // If that stored view is null, this throws a NullPointerException on request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
