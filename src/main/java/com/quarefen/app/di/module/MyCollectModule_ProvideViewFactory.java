/*
 * Lets Dagger obtain the collect view by delegating each get() to MyCollectModule.provideView, so
 * every call returns the view stored when the module was built.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MyCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectModule_ProvideViewFactory implements Factory<MyCollectContract.IMyCollectView> {
  private final MyCollectModule module;

  public MyCollectModule_ProvideViewFactory(MyCollectModule module) {
    this.module = module;
  }

  @Override
  public MyCollectContract.IMyCollectView get() {
    return provideView(module);
  }

  public static MyCollectModule_ProvideViewFactory create(MyCollectModule module) {
    return new MyCollectModule_ProvideViewFactory(module);
  }

  public static MyCollectContract.IMyCollectView provideView(MyCollectModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
