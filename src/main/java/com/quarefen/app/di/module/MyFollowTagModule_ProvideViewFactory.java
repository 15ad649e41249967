/*
 * Dagger Factory for the MyFollowTagsContract view: get() returns whatever
 * MyFollowTagModule.provideView yields, which is the view the module was built with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MyFollowTagsContract;

import dagger.internal.Factory;

public final class MyFollowTagModule_ProvideViewFactory implements Factory<MyFollowTagsContract.IMyFollowTagsView> {
  private final MyFollowTagModule module;

  public MyFollowTagModule_ProvideViewFactory(MyFollowTagModule module) {
  
    this.module = module;
  }

  @Override

  public MyFollowTagsContract.IMyFollowTagsView get() {  
    MyFollowTagsContract.IMyFollowTagsView provided = module.provideView();
    // A module constructed with a null view fails here, on first injection, with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyFollowTagsContract.IMyFollowTagsView> create(MyFollowTagModule module) {  
    return new MyFollowTagModule_ProvideViewFactory(module);
  }
}
