/*
 * Dagger component scoped with FragmentScope that fills NFTHomeFragment's injected members from
 * NFTHomeModule plus AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NFTHomeModule;
import com.quarefen.app.view.home.fragment.NFTHomeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NFTHomeModule.class)
public interface NFTHomeComponent {
    void inject(NFTHomeFragment fragment);
}
