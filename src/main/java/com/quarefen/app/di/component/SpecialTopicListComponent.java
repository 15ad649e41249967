/*
 * FragmentScope Dagger component that injects SpecialTopicListActivity using
 * SpecialTopicListModule together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SpecialTopicListModule;
import com.quarefen.app.view.home.SpecialTopicListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SpecialTopicListModule.class)
public interface SpecialTopicListComponent {
    void inject(SpecialTopicListActivity activity);
}
