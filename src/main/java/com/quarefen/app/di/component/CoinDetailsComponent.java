/*
 * FragmentScope Dagger component that injects CoinDetailsActivity, combining CoinDetailsModule
 * with the Application and ServiceApi that AppComponent exposes to dependents.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CoinDetailsModule;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoinDetailsModule.class)
public interface CoinDetailsComponent {
    void inject(CoinDetailsActivity activity);
}
