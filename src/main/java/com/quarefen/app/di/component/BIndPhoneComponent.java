/*
 * FragmentScope Dagger component that injects BIndPhoneActivity, using BIndPhoneModule bindings
 * together with the Application and ServiceApi from AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.BIndPhoneModule;
import com.quarefen.app.view.login.BIndPhoneActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BIndPhoneModule.class)
public interface BIndPhoneComponent {
    void inject(BIndPhoneActivity activity);
}
