/*
 * Declares a FragmentScope Dagger component that injects EditUserInfoActivity from EditUserModule
 * and its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.EditUserModule;
import com.quarefen.app.view.login.EditUserInfoActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EditUserModule.class)
public interface EditUserComponent {
    void inject(EditUserInfoActivity activity);
}
