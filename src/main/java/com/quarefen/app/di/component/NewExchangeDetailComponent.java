/*
 * Dagger component under FragmentScope that injects NewExchangeDetailActivity, resolving its
 * dependencies through NewExchangeDetailModule and the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewExchangeDetailModule;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewExchangeDetailModule.class)
public interface NewExchangeDetailComponent {
    void inject(NewExchangeDetailActivity activity);
}
