/*
 * Supplies Dagger with the index news view that IndexNewsModule was constructed with, through
 * module.provideView.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.IndexNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexNewsModule_ProvideViewFactory implements Factory<IndexNewsContract.IIndexNewsView> {
  private final IndexNewsModule module;

  public IndexNewsModule_ProvideViewFactory(IndexNewsModule module) {
    this.module = module;
  }

  @Override
  public IndexNewsContract.IIndexNewsView get() {
    return provideView(module);
  }

  public static IndexNewsModule_ProvideViewFactory create(IndexNewsModule module) {
    return new IndexNewsModule_ProvideViewFactory(module);
  }

  public static IndexNewsContract.IIndexNewsView provideView(IndexNewsModule module) {
    // A null view given to the module's constructor surfaces here as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
