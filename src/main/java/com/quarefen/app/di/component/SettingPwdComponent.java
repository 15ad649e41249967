/*
 * Dagger component scoped with FragmentScope that fills SettingPwdActivity's injected fields from
 * SettingPwdModule and the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SettingPwdModule;
import com.quarefen.app.view.login.SettingPwdActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SettingPwdModule.class)
public interface SettingPwdComponent {
    void inject(SettingPwdActivity activity);
}
