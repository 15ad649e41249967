/*
 * Declares the Dagger component that injects a ChipFragment, taking shared bindings from
 * AppComponent and local ones from ChanceChipModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChanceChipModule;
import com.quarefen.app.view.quotes.fragment.ChipFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChanceChipModule.class)
public interface ChanceChipComponent {
    void inject(ChipFragment fragment);
}
