/*
 * Dagger Factory for NotionModuleContract.InotionModuleView; get() delegates to
 * NotionDataModule.provideView, so it yields the one view instance stored in that module.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NotionModuleContract;

import dagger.internal.Factory;

public final class NotionDataModule_ProvideViewFactory implements Factory<NotionModuleContract.InotionModuleView> {
  private final NotionDataModule module;

  public NotionDataModule_ProvideViewFactory(NotionDataModule module) {
  
    this.module = module;
  }

  @Override

  public NotionModuleContract.InotionModuleView get() {  
    NotionModuleContract.InotionModuleView provided = module.provideView();
    // Guards against a null view: one passed to the NotionDataModule constructor fails here with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotionModuleContract.InotionModuleView> create(NotionDataModule module) {  
    return new NotionDataModule_ProvideViewFactory(module);
  }
}
