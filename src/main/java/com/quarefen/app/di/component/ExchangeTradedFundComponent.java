/*
 * Declares a FragmentScope Dagger component that injects ExchangeTradedFundFragment, using
 * ExchangeTradedFundModule and the AppComponent it depends on.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeTradedFundModule;
import com.quarefen.app.view.quotes.fragment.ExchangeTradedFundFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeTradedFundModule.class)
public interface ExchangeTradedFundComponent {
    void inject(ExchangeTradedFundFragment activity);
}
