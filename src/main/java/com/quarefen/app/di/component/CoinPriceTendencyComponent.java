/*
 * Declares the Dagger component that injects a CoinPriceTendencyFragment, taking shared bindings
 * from AppComponent and local ones from CoinPriceTendecyModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CoinPriceTendecyModule;
import com.quarefen.app.view.quotes.fragment.CoinPriceTendencyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoinPriceTendecyModule.class)
public interface CoinPriceTendencyComponent {
    void inject(CoinPriceTendencyFragment fragment);
}
