/*
 * Lets Dagger obtain the follow view; get() delegates to MyFollowModule.provideView, returning the
 * same view object that was passed to the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MyFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFollowModule_ProvideViewFactory implements Factory<MyFollowContract.IMyFollowView> {
  private final MyFollowModule module;

  public MyFollowModule_ProvideViewFactory(MyFollowModule module) {
    this.module = module;
  }

  @Override
  public MyFollowContract.IMyFollowView get() {
    return provideView(module);
  }

  public static MyFollowModule_ProvideViewFactory create(MyFollowModule module) {
    return new MyFollowModule_ProvideViewFactory(module);
  }

  public static MyFollowContract.IMyFollowView provideView(MyFollowModule instance) {
    // Throws a NullPointerException when that stored view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
