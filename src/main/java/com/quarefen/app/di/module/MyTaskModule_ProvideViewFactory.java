/*
 * Lets Dagger obtain the task view; get() delegates to MyTaskModule.provideView and so always
 * returns the view stored by the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MyTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTaskModule_ProvideViewFactory implements Factory<MyTaskContract.IMyTaskView> {
  private final MyTaskModule module;

  public MyTaskModule_ProvideViewFactory(MyTaskModule module) {
    this.module = module;
  }

  @Override
  public MyTaskContract.IMyTaskView get() {
    return provideView(module);
  }

  public static MyTaskModule_ProvideViewFactory create(MyTaskModule module) {
    return new MyTaskModule_ProvideViewFactory(module);
  }

  public static MyTaskContract.IMyTaskView provideView(MyTaskModule instance) {
    // A null stored view makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
