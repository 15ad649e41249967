/*
 * Supplies TemplateModulePresenter instances for injection by pairing a model provider with a view
 * provider. The public constructor and create() only store the providers. get() resolves them and
 * hands the results to newInstance, which can also be called directly when a model and a view are
 * already built.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.TemplateModuleContract.ITemplateModuleModel;
import com.quarefen.app.presenter.contract.TemplateModuleContract.ITemplateModuleView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateModulePresenter_Factory implements Factory<TemplateModulePresenter> {
  private final Provider<ITemplateModuleModel> iTemplateModuleModelProvider;

  private final Provider<ITemplateModuleView> iTemplateModuleViewProvider;

  public TemplateModulePresenter_Factory(
      Provider<ITemplateModuleModel> iTemplateModuleModelProvider,
      Provider<ITemplateModuleView> iTemplateModuleViewProvider) {
    this.iTemplateModuleModelProvider = iTemplateModuleModelProvider;
    this.iTemplateModuleViewProvider = iTemplateModuleViewProvider;
  }

  @Override
  public TemplateModulePresenter get() {
    // The model is resolved before the view, matching the constructor's argument order; each get()
    // resolves both again.
    return newInstance(iTemplateModuleModelProvider.get(), iTemplateModuleViewProvider.get());
  }

  public static TemplateModulePresenter_Factory create(
      Provider<ITemplateModuleModel> iTemplateModuleModelProvider,
      Provider<ITemplateModuleView> iTemplateModuleViewProvider) {
    return new TemplateModulePresenter_Factory(iTemplateModuleModelProvider,
        iTemplateModuleViewProvider);
  }

  /**
   * Creates a presenter from ready instances, with no provider involved.
   */
  public static TemplateModulePresenter newInstance(ITemplateModuleModel iTemplateModuleModel,
      ITemplateModuleView iTemplateModuleView) {
    return new TemplateModulePresenter(iTemplateModuleModel, iTemplateModuleView);
  }
}
