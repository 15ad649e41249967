/*
 * Declares the Dagger component that injects a QuotesFragment, taking shared bindings from
 * AppComponent and local ones from CustomQuotesModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CustomQuotesModule;
import com.quarefen.app.view.main.QuotesFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CustomQuotesModule.class)
public interface CustomQuotesComponent {
    void inject(QuotesFragment fragment);
}
