/*
 * Exposes the find view kept by a FindModule to Dagger, returning the same stored reference on
 * each get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.FindContract;

import dagger.internal.Factory;

public final class FindModule_ProvideViewFactory implements Factory<FindContract.IFindView> {
  private final FindModule module;

  public FindModule_ProvideViewFactory(FindModule module) {
    this.module = module;
  }

  @Override
  public FindContract.IFindView get() {
    FindContract.IFindView provided = module.provideView();
    // A module constructed with a null view makes injection stop here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FindContract.IFindView> create(FindModule module) {
    return new FindModule_ProvideViewFactory(module);
  }
}
