/*
 * Returns the IProjectDetailView held by a ProjectDetailModule; every get() call gives back the
 * same stored object, since the module only returns its field.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailModule_ProvideViewFactory
    implements Factory<ProjectDetailContract.IProjectDetailView> {
  private final ProjectDetailModule module;

  public ProjectDetailModule_ProvideViewFactory(ProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public ProjectDetailContract.IProjectDetailView get() {
    return provideView(module);
  }

  public static ProjectDetailModule_ProvideViewFactory create(ProjectDetailModule module) {
    return new ProjectDetailModule_ProvideViewFactory(module);
  }

  public static ProjectDetailContract.IProjectDetailView provideView(ProjectDetailModule instance) {
    // A null view stored in the module is caught here as a NullPointerException at injection time
    // rather than being passed on to the class that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
