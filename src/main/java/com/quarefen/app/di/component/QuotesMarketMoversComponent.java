/*
 * FragmentScope Dagger component that injects QuotesListFragment, resolving its dependencies
 * through QuoetesMarketMoversModule and the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.QuoetesMarketMoversModule;
import com.quarefen.app.view.quotes.fragment.QuotesListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuoetesMarketMoversModule.class)
public interface QuotesMarketMoversComponent {
    void inject(QuotesListFragment fragment);
}
