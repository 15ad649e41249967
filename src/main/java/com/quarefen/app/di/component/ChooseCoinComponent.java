/*
 * Declares the Dagger component that injects a ChooseMarketFragment, taking shared bindings from
 * AppComponent and local ones from ChooseCoinModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChooseCoinModule;
import com.quarefen.app.view.quotes.fragment.ChooseMarketFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChooseCoinModule.class)
public interface ChooseCoinComponent {
    void inject(ChooseMarketFragment fragment);
}
