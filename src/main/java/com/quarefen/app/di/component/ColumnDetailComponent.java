/*
 * Declares the Dagger component that injects a ColumnDetailActivity, combining ColumnDetailModule
 * with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ColumnDetailModule;
import com.quarefen.app.view.circle.ColumnDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ColumnDetailModule.class)
public interface ColumnDetailComponent {
    void inject(ColumnDetailActivity activity);
}
