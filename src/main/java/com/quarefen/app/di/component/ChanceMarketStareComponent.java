/*
 * Declares the Dagger component that injects a MarketStareFragment, taking shared bindings from
 * AppComponent and local ones from ChanceMarketStareModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChanceMarketStareModule;
import com.quarefen.app.view.quotes.fragment.MarketStareFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChanceMarketStareModule.class)
public interface ChanceMarketStareComponent {
    void inject(MarketStareFragment fragment);
}
