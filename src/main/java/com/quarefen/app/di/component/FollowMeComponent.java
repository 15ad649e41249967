/*
 * Declares the Dagger component that injects a FollowMeActivity using FollowMeModule together with
 * the bindings exported by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.FollowMeModule;
import com.quarefen.app.view.circle.FollowMeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FollowMeModule.class)
public interface FollowMeComponent {
    void inject(FollowMeActivity activity);
}
