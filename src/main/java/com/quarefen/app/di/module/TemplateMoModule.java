/*
 * Dagger module for TemplateModuleContract: provideView returns the view passed to its
 * constructor, and provideModel builds a new TemplateModuleModel around the injected ServiceApi
 * each time it is called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TemplateModuleModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TemplateModuleContract;

import dagger.Provides;

@dagger.Module
public class TemplateMoModule {
  private TemplateModuleContract.ITemplateModuleView mView;

  public TemplateMoModule(TemplateModuleContract.ITemplateModuleView view) {
    this.mView = view;
  }

  @Provides
  public TemplateModuleContract.ITemplateModuleView provideView() {
    return mView;
  }

  @Provides
  public TemplateModuleContract.ITemplateModuleModel provideModel(ServiceApi serviceApi) {
    return new TemplateModuleModel(serviceApi);
  }
}
