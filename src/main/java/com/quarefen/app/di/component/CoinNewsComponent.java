/*
 * Declares the Dagger component that injects a CoinNewsFragment, taking shared bindings from
 * AppComponent and local ones from CoinNewsModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CoinNewsModule;
import com.quarefen.app.view.quotes.fragment.CoinNewsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoinNewsModule.class)
public interface CoinNewsComponent {
    void inject(CoinNewsFragment fragment);
}
