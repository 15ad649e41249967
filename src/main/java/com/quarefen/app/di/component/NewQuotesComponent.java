/*
 * Dagger component scoped with FragmentScope that injects NewQuotesFragment using NewQuotesModule
 * plus AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewQuotesModule;
import com.quarefen.app.view.quotes.fragment.NewQuotesFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewQuotesModule.class)
public interface NewQuotesComponent {
    void inject(NewQuotesFragment fragment);
}
