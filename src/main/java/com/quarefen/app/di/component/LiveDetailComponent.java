/*
 * Dagger component, scoped with FragmentScope, that injects NIMLiveDetailActivity using
 * LiveDetailModule together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.LiveDetailModule;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveDetailModule.class)
public interface LiveDetailComponent {
    void inject(NIMLiveDetailActivity activity);
}
