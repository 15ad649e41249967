/*
 * Declares the Dagger component that injects a CoinTacticFragment, taking shared bindings from
 * AppComponent and local ones from CoinTacticModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CoinTacticModule;
import com.quarefen.app.view.quotes.fragment.CoinTacticFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoinTacticModule.class)
public interface CoinTacticComponent {
    void inject(CoinTacticFragment fragment);
}
