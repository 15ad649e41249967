/*
 * Declares a FragmentScope Dagger component that injects DiscoveryActivity, using DiscoveryModule
 * plus what AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.DiscoveryModule;
import com.quarefen.app.view.home.DiscoveryActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DiscoveryModule.class)
public interface DiscoveryComponent {
    void inject(DiscoveryActivity activity);
}
