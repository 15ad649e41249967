/*
 * FragmentScope Dagger component that injects PersonalVerifiedActivity using VerifyModule together
 * with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.VerifyModule;
import com.quarefen.app.view.me.PersonalVerifiedActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VerifyModule.class)
public interface VerifyComponent {
    void inject(PersonalVerifiedActivity activity);
}
