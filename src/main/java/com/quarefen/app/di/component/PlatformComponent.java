/*
 * Dagger component scoped with FragmentScope that injects both PlatformFragment and
 * PlatformContractFragment from PlatformModule plus the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.PlatformModule;
import com.quarefen.app.view.quotes.fragment.PlatformContractFragment;
import com.quarefen.app.view.quotes.fragment.PlatformFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PlatformModule.class)
public interface PlatformComponent {
    void inject(PlatformFragment fragment);
    void inject(PlatformContractFragment fragment);
}
