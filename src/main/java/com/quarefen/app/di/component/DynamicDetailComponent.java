/*
 * Declares a FragmentScope Dagger component that injects DynamicDetailActivity, drawing on
 * DynamicDetailModule and the AppComponent it depends on.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.DynamicDetailModule;
import com.quarefen.app.view.circle.DynamicDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DynamicDetailModule.class)
public interface DynamicDetailComponent {
    void inject(DynamicDetailActivity activity);
}
