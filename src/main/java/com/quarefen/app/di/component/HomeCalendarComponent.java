/*
 * Declares the Dagger component that injects a HomeCalendarFragment, combining HomeCalendarModule
 * with the bindings provided by its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.HomeCalendarModule;
import com.quarefen.app.view.quick.fragment.HomeCalendarFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeCalendarModule.class)
public interface HomeCalendarComponent {
    void inject(HomeCalendarFragment fragment);
}
