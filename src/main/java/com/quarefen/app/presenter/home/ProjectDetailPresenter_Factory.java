/*
 * Dagger factory for ProjectDetailPresenter with one provider each for the model and the view.
 * Every get() call reads both providers and constructs a fresh presenter, so this class stores no
 * instance. create packages the two providers into a new factory. newInstance skips the providers
 * and passes a ready model and view straight to the constructor.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.ProjectDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  private final Provider<ProjectDetailContract.IProjectDetailModel> iProjectDetailModelProvider;

  private final Provider<ProjectDetailContract.IProjectDetailView> iProjectDetailViewProvider;

  public ProjectDetailPresenter_Factory(
      Provider<ProjectDetailContract.IProjectDetailModel> iProjectDetailModelProvider,
      Provider<ProjectDetailContract.IProjectDetailView> iProjectDetailViewProvider) {
    this.iProjectDetailModelProvider = iProjectDetailModelProvider;
    this.iProjectDetailViewProvider = iProjectDetailViewProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    // The model provider is read before the view provider, matching the constructor's argument
    // order.
    return new ProjectDetailPresenter(
        iProjectDetailModelProvider.get(), iProjectDetailViewProvider.get());
  }

  public static ProjectDetailPresenter_Factory create(
      Provider<ProjectDetailContract.IProjectDetailModel> iProjectDetailModelProvider,
      Provider<ProjectDetailContract.IProjectDetailView> iProjectDetailViewProvider) {
    return new ProjectDetailPresenter_Factory(iProjectDetailModelProvider, iProjectDetailViewProvider);
  }

  /** Proxies {@link ProjectDetailPresenter#ProjectDetailPresenter(ProjectDetailContract.IProjectDetailModel, ProjectDetailContract.IProjectDetailView)}. */
  public static ProjectDetailPresenter newInstance(
      ProjectDetailContract.IProjectDetailModel model, ProjectDetailContract.IProjectDetailView view) {
    return new ProjectDetailPresenter(model, view);
  }
}
