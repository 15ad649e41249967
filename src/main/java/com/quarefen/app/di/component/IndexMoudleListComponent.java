/*
 * Declares the Dagger component that injects an IndexMoudleListActivity, combining
 * IndexMoudleListModule with the bindings exposed by its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.IndexMoudleListModule;
import com.quarefen.app.view.home.IndexMoudleListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = IndexMoudleListModule.class)
public interface IndexMoudleListComponent {
    void inject(IndexMoudleListActivity activity);
}
