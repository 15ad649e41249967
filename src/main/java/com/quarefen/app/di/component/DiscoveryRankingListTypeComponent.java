/*
 * Declares a FragmentScope Dagger component built on AppComponent that injects a
 * DiscoveryRankingListTypeFragment using the bindings in DiscoveryRankingListTypeModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.DiscoveryRankingListTypeModule;
import com.quarefen.app.view.home.fragment.DiscoveryRankingListTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DiscoveryRankingListTypeModule.class)
public interface DiscoveryRankingListTypeComponent {
    void inject(DiscoveryRankingListTypeFragment fragment);
}
