/*
 * Declares a FragmentScope Dagger component that takes AppComponent as a dependency and uses
 * DiscoveryArticleTypeModule to inject a DiscoveryArticleTypeFragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.DiscoveryArticleTypeModule;
import com.quarefen.app.view.home.fragment.DiscoveryArticleTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DiscoveryArticleTypeModule.class)
public interface DiscoveryArticleTypeComponent {
    void inject(DiscoveryArticleTypeFragment fragment);
}
