/*
 * Dagger component in FragmentScope that injects AccountSafeActivity from AccountSafeModule
 * bindings plus the Application and ServiceApi that AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.AccountSafeModule;
import com.quarefen.app.view.login.AccountSafeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AccountSafeModule.class)
public interface AccountSafeComponent {
    void inject(AccountSafeActivity activity);
}
