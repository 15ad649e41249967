/*
 * FragmentScope Dagger component that injects WithdrawActivity from WithdrawModule plus
 * AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.WithdrawModule;
import com.quarefen.app.view.me.WithdrawActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    void inject(WithdrawActivity activity);
}
