/*
 * FragmentScope Dagger component that injects CoinMarketListFragment, drawing on
 * CoinMarketListModule and on the Application and ServiceApi exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CoinMarketListModule;
import com.quarefen.app.view.quotes.fragment.CoinMarketListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoinMarketListModule.class)
public interface CoinMarketListComponent {
    void inject(CoinMarketListFragment fragment);
}
