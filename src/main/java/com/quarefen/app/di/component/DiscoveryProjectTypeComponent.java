/*
 * Declares a FragmentScope Dagger component that injects a DiscoveryProjectTypeFragment from
 * DiscoveryProjectTypeModule and the dependencies AppComponent provides.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.DiscoveryProjectTypeModule;
import com.quarefen.app.view.home.fragment.DiscoveryProjectTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DiscoveryProjectTypeModule.class)
public interface DiscoveryProjectTypeComponent {
    void inject(DiscoveryProjectTypeFragment fragmen);
}
