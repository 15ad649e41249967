/*
 * Gives Dagger the index module list view held by IndexMoudleListModule. The instance get and the
 * static provideView both reach it through module.provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.IndexMoudleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexMoudleListModule_ProvideViewFactory implements Factory<IndexMoudleListContract.IIndexMoudleListView> {
  private final IndexMoudleListModule module;

  public IndexMoudleListModule_ProvideViewFactory(IndexMoudleListModule module) {
    this.module = module;
  }

  @Override
  public IndexMoudleListContract.IIndexMoudleListView get() {
    return provideView(module);
  }

  public static IndexMoudleListModule_ProvideViewFactory create(IndexMoudleListModule module) {
    return new IndexMoudleListModule_ProvideViewFactory(module);
  }

  public static IndexMoudleListContract.IIndexMoudleListView provideView(IndexMoudleListModule module) {
    // provideView returns the constructor argument unchanged, so a null view passed to the module
    // fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
