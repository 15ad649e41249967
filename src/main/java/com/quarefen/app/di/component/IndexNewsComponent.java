/*
 * Declares the Dagger component that injects an IndexNewsFragment from IndexNewsModule and the
 * bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.IndexNewsModule;
import com.quarefen.app.view.home.fragment.IndexNewsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = IndexNewsModule.class)
public interface IndexNewsComponent {
    void inject(IndexNewsFragment fragment);
}
