/*
 * Dagger Factory for NotionModuleDetailContract.INotionModuleDetailView: get() calls
 * NotionModuleDetailModule.provideView and returns the view that module was constructed with, the
 * same instance on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NotionModuleDetailContract;

import dagger.internal.Factory;

public final class NotionModuleDetailModule_ProvideViewFactory implements Factory<NotionModuleDetailContract.INotionModuleDetailView> {
  private final NotionModuleDetailModule module;

  public NotionModuleDetailModule_ProvideViewFactory(NotionModuleDetailModule module) {
  
    this.module = module;
  }

  @Override

  public NotionModuleDetailContract.INotionModuleDetailView get() {  
    NotionModuleDetailContract.INotionModuleDetailView provided = module.provideView();
    // If that module received a null view, injection fails here with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator delegating to the constructor.
   */
  public static Factory<NotionModuleDetailContract.INotionModuleDetailView> create(NotionModuleDetailModule module) {  
    return new NotionModuleDetailModule_ProvideViewFactory(module);
  }
}
