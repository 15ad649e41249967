/*
 * FragmentScope Dagger component that injects MyActivitiesActivity, drawing on ActivitiesModule
 * and on the Application and ServiceApi exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ActivitiesModule;
import com.quarefen.app.view.me.MyActivitiesActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ActivitiesModule.class)
public interface ActivitiesComponent {
    void inject(MyActivitiesActivity activity);
}
