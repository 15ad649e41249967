/*
 * Dagger component scoped with FragmentScope whose two inject overloads let
 * ProjectAContentModuleActivity and ProjectBContentModuleActivity share ProjectContentModule and
 * the bindings exposed by AppComponent to its dependents.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ProjectContentModule;
import com.quarefen.app.view.home.ProjectAContentModuleActivity;
import com.quarefen.app.view.home.ProjectBContentModuleActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProjectContentModule.class)
public interface ProjectContentComponent {
    void inject(ProjectAContentModuleActivity activity);
    void inject(ProjectBContentModuleActivity activity);
}
