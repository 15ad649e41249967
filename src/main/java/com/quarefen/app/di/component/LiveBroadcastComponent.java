/*
 * FragmentScope Dagger component that fills LiveBroadcastActivity's injected members from
 * LiveBroadcastModule plus whatever bindings AppComponent makes available to dependents.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.LiveBroadcastModule;
import com.quarefen.app.view.home.LiveBroadcastActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveBroadcastModule.class)
public interface LiveBroadcastComponent {
    void inject(LiveBroadcastActivity activity);
}
