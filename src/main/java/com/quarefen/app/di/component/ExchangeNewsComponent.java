/*
 * Declares a FragmentScope Dagger component that injects ExchangeNewsFragment from
 * ExchangeNewsModule and its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeNewsModule;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeNewsModule.class)
public interface ExchangeNewsComponent {
    void inject(ExchangeNewsFragment activity);
}
