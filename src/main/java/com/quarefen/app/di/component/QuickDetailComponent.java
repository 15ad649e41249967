/*
 * FragmentScope Dagger component that fills QuickDetailActivity's injected fields from
 * QuickDetailModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.QuickDetailModule;
import com.quarefen.app.view.quick.QuickDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuickDetailModule.class)
public interface QuickDetailComponent {
    void inject(QuickDetailActivity activity);
}
