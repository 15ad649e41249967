/*
 * FragmentScope Dagger component with one inject overload per template activity, so
 * ProjectDetailATemplateActivity and ProjectDetailBTemplateActivity both draw on
 * ProjectDetailModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ProjectDetailModule;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProjectDetailModule.class)
public interface ProjectDetailComponent {
    void inject(ProjectDetailATemplateActivity activity);
    void inject(ProjectDetailBTemplateActivity activity);
}
