/*
 * Dagger component under FragmentScope with three inject overloads, so MarketValueFragment,
 * HalvedFragment and BelongExchangeFragment are all filled from MarketValueModule plus the
 * bindings AppComponent exposes to dependent components.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MarketValueModule;
import com.quarefen.app.view.quotes.fragment.BelongExchangeFragment;
import com.quarefen.app.view.quotes.fragment.HalvedFragment;
import com.quarefen.app.view.quotes.fragment.MarketValueFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MarketValueModule.class)
public interface MarketValueComponent {
    void inject(MarketValueFragment fragment);
    void inject(HalvedFragment fragment);
    void inject(BelongExchangeFragment fragment);
}
