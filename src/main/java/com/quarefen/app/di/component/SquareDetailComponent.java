/*
 * Dagger component under FragmentScope that injects SquareDetailActivity from SquareDetailModule
 * plus AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SquareDetailModule;
import com.quarefen.app.view.home.SquareDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SquareDetailModule.class)
public interface SquareDetailComponent {
    void inject(SquareDetailActivity activity);
}
