/*
 * FragmentScope Dagger component that injects TagDetailATemplateActivity using TagDetailModule and
 * AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.TagDetailModule;
import com.quarefen.app.view.home.TagDetailATemplateActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TagDetailModule.class)
public interface TagDetailComponent {
    void inject(TagDetailATemplateActivity activity);
}
