/*
 * Dagger component scoped with FragmentScope that injects RankingListFragment using
 * QuoetesChanceModule together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.QuoetesChanceModule;
import com.quarefen.app.view.quotes.fragment.RankingListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuoetesChanceModule.class)
public interface QuotesChanceComponent {
    void inject(RankingListFragment fragment);
}
