/*
 * FragmentScope Dagger component that injects UpdatePwdActivity, drawing on UpdatePwdModule and
 * the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.UpdatePwdModule;
import com.quarefen.app.view.login.UpdatePwdActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UpdatePwdModule.class)
public interface UpdatePwdComponent {
    void inject(UpdatePwdActivity activity);
}
