/*
 * FragmentScope Dagger component that injects TemplateModuleActivity from TemplateMoModule
 * together with AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.TemplateMoModule;
import com.quarefen.app.view.home.TemplateModuleActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TemplateMoModule.class)
public interface TemplateModuleComponent {
    void inject(TemplateModuleActivity activity);
}
