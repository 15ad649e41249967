/*
 * Declares the Dagger component that injects a ChanceOtherCoinFragment, taking shared bindings
 * from AppComponent and local ones from ChanceOtherCoinModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChanceOtherCoinModule;
import com.quarefen.app.view.quotes.fragment.ChanceOtherCoinFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChanceOtherCoinModule.class)
public interface ChanceOtherCoinComponent {
    void inject(ChanceOtherCoinFragment fragment);
}
