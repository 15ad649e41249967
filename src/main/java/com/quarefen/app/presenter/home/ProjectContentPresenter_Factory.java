/*
 * Dagger factory for ProjectContentPresenter, holding a model provider and a view provider. get()
 * asks each provider for a value and returns a new presenter every time, so this class caches no
 * instance. create wraps the providers in a new factory. newInstance builds the presenter directly
 * from a model and view the caller already holds, without going through any provider.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.ProjectContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectContentPresenter_Factory implements Factory<ProjectContentPresenter> {
  private final Provider<ProjectContentContract.IProjectContentModel> iProjectContentModelProvider;

  private final Provider<ProjectContentContract.IProjectContentView> iProjectContentViewProvider;

  public ProjectContentPresenter_Factory(
      Provider<ProjectContentContract.IProjectContentModel> iProjectContentModelProvider,
      Provider<ProjectContentContract.IProjectContentView> iProjectContentViewProvider) {
    this.iProjectContentModelProvider = iProjectContentModelProvider;
    this.iProjectContentViewProvider = iProjectContentViewProvider;
  }

  @Override
  public ProjectContentPresenter get() {
    // Providers are queried in constructor parameter order, model first and then view.
    return new ProjectContentPresenter(
        iProjectContentModelProvider.get(), iProjectContentViewProvider.get());
  }

  public static ProjectContentPresenter_Factory create(
      Provider<ProjectContentContract.IProjectContentModel> iProjectContentModelProvider,
      Provider<ProjectContentContract.IProjectContentView> iProjectContentViewProvider) {
    return new ProjectContentPresenter_Factory(iProjectContentModelProvider, iProjectContentViewProvider);
  }

  /** Proxies {@link ProjectContentPresenter#ProjectContentPresenter(ProjectContentContract.IProjectContentModel, ProjectContentContract.IProjectContentView)}. */
  public static ProjectContentPresenter newInstance(
      ProjectContentContract.IProjectContentModel model, ProjectContentContract.IProjectContentView view) {
    return new ProjectContentPresenter(model, view);
  }
}
