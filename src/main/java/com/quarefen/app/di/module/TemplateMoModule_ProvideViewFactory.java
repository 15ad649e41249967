/*
 * Supplies the TemplateModuleContract.ITemplateModuleView held by a TemplateMoModule; each get
 * returns the same view object the module was constructed with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TemplateModuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateMoModule_ProvideViewFactory
    implements Factory<TemplateModuleContract.ITemplateModuleView> {
  private final TemplateMoModule module;

  public TemplateMoModule_ProvideViewFactory(TemplateMoModule module) {
    this.module = module;
  }

  @Override
  public TemplateModuleContract.ITemplateModuleView get() {
    return provideView(module);
  }

  public static TemplateMoModule_ProvideViewFactory create(TemplateMoModule module) {
    return new TemplateMoModule_ProvideViewFactory(module);
  }

  public static TemplateModuleContract.ITemplateModuleView provideView(TemplateMoModule instance) {
    // Throws a NullPointerException if the module was given a null view, so the mistake shows as
    // soon as the view is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
