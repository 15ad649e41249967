/*
 * Hands out the IProjectContentView that a ProjectContentModule received in its constructor; each
 * get() call returns that same object rather than a new one.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ProjectContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectContentModule_ProvideViewFactory
    implements Factory<ProjectContentContract.IProjectContentView> {
  private final ProjectContentModule module;

  public ProjectContentModule_ProvideViewFactory(ProjectContentModule module) {
    this.module = module;
  }

  @Override
  public ProjectContentContract.IProjectContentView get() {
    return provideView(module);
  }

  public static ProjectContentModule_ProvideViewFactory create(ProjectContentModule module) {
    return new ProjectContentModule_ProvideViewFactory(module);
  }

  public static ProjectContentContract.IProjectContentView provideView(
      ProjectContentModule instance) {
    // A module built with a null view passes construction but fails here, since
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
