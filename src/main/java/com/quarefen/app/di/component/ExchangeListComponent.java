/*
 * Declares a FragmentScope Dagger component that injects ExchangePairListFragment from
 * ExchangeListModule and its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeListModule;
import com.quarefen.app.view.quotes.fragment.ExchangePairListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeListModule.class)
public interface ExchangeListComponent {
    void inject(ExchangePairListFragment activity);
}
