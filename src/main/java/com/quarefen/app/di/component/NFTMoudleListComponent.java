/*
 * FragmentScope Dagger component that injects NFTMoudleListActivity using NFTMoudleListModule
 * together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NFTMoudleListModule;
import com.quarefen.app.view.home.NFTMoudleListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NFTMoudleListModule.class)
public interface NFTMoudleListComponent {
    void inject(NFTMoudleListActivity activity);
}
