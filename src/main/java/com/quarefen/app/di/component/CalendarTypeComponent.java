/*
 * FragmentScope Dagger component that injects CalendarTypeFragment, combining CalendarTypeModule
 * with the Application and ServiceApi that AppComponent exposes to dependents.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CalendarTypeModule;
import com.quarefen.app.view.quick.fragment.CalendarTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CalendarTypeModule.class)
public interface CalendarTypeComponent {
    void inject(CalendarTypeFragment fragment);
}
