/*
 * FragmentScope Dagger component that injects NFTDetailActivity, drawing on NFTDetailModule and
 * the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NFTDetailModule;
import com.quarefen.app.view.home.NFTDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NFTDetailModule.class)
public interface NFTDetailComponent {
    void inject(NFTDetailActivity activity);
}
