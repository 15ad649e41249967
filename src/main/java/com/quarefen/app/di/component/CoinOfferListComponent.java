/*
 * FragmentScope Dagger component that injects CoinOfferListFragment, using CoinOfferListModule
 * bindings together with the Application and ServiceApi from AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CoinOfferListModule;
import com.quarefen.app.view.quotes.fragment.CoinOfferListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoinOfferListModule.class)
public interface CoinOfferListComponent {
    void inject(CoinOfferListFragment fragment);
}
