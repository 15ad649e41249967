/*
 * FragmentScope Dagger component that injects SendDynamicActivity, resolving dependencies through
 * SendDynamicModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SendDynamicModule;
import com.quarefen.app.view.circle.SendDynamicActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SendDynamicModule.class)
public interface SendDynamicComponent {
    void inject(SendDynamicActivity activity);
}
