/*
 * Declares a FragmentScope Dagger component that injects ActionFormActivity by combining
 * ActionFormModule with the Application and ServiceApi that AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ActionFormModule;
import com.quarefen.app.view.me.ActionFormActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ActionFormModule.class)
public interface ActionFormComponent {
    void inject(ActionFormActivity activity);
}
