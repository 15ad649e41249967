/*
 * Declares a FragmentScope Dagger component that injects ExchangeMainFragment from
 * ExchangeMainModule and its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeMainModule;
import com.quarefen.app.view.quotes.fragment.ExchangeMainFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeMainModule.class)
public interface ExchangeMainComponent {
    void inject(ExchangeMainFragment activity);
}
