/*
 * FragmentScope Dagger component whose two inject overloads let PhoneActionActivity and
 * WxLoginActivity share PhoneActionModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.PhoneActionModule;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.login.WxLoginActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PhoneActionModule.class)
public interface PhoneActionComponent {
    void inject(PhoneActionActivity activity);
    void inject(WxLoginActivity activity);
}
