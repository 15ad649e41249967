/*
 * Declares a FragmentScope Dagger component that injects EarlyPaperActivity, using
 * EarlyPaperModule and the AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.EarlyPaperModule;
import com.quarefen.app.view.home.EarlyPaperActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EarlyPaperModule.class)
public interface EarlyPaperComponent {
    void inject(EarlyPaperActivity activity);
}
