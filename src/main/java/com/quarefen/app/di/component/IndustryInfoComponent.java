/*
 * Declares the Dagger component that injects an IndustryInfoActivity from IndustryInfoModule and
 * the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.IndustryInfoModule;
import com.quarefen.app.view.home.IndustryInfoActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = IndustryInfoModule.class)
public interface IndustryInfoComponent {
    void inject(IndustryInfoActivity activity);
}
