/*
 * Declares the Dagger component that injects a CapitalFollowFragment, taking shared bindings from
 * AppComponent and local ones from CapitalFlowModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CapitalFlowModule;
import com.quarefen.app.view.quotes.fragment.CapitalFollowFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CapitalFlowModule.class)
public interface CapitalFlowComponent {
    void inject(CapitalFollowFragment fragment);
}
