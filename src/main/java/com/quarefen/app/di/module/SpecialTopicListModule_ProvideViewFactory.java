/*
 * Returns the special topic list view stored in its module whenever Dagger asks. get, create and
 * the static provideView are thin wrappers around the module's provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SpecialTopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialTopicListModule_ProvideViewFactory implements Factory<SpecialTopicListContract.ISpecialTopicListView> {
  private final SpecialTopicListModule module;

  public SpecialTopicListModule_ProvideViewFactory(SpecialTopicListModule module) {
    this.module = module;
  }

  @Override
  public SpecialTopicListContract.ISpecialTopicListView get() {
    return provideView(module);
  }

  public static SpecialTopicListModule_ProvideViewFactory create(SpecialTopicListModule module) {
    return new SpecialTopicListModule_ProvideViewFactory(module);
  }

  public static SpecialTopicListContract.ISpecialTopicListView provideView(
      SpecialTopicListModule instance) {
    // checkNotNullFromProvides turns a null view from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
