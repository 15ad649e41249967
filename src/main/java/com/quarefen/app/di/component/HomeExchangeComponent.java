/*
 * Declares the Dagger component that injects a HomeExchangeFragment, combining HomeExchangeModule
 * with the bindings provided by its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.HomeExchangeModule;
import com.quarefen.app.view.quotes.fragment.HomeExchangeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeExchangeModule.class)
public interface HomeExchangeComponent {
    void inject(HomeExchangeFragment fragment);
}
